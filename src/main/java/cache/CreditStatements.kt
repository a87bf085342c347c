/*
 * Memoizes the serializers that the compute function produces. Lookups are keyed first by the Java
 * class of the KClass, then by the type list, with each type wrapped in
 * ValneRexAccountDetailsDialog. Outcomes are stored per type list, failures included, and the
 * first stored outcome is what every later call returns.
 */
package cache

import kotlinx.serialization.KSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class CreditStatements(
    private val compute: (KClass<*>, List<KType>) -> KSerializer<*>
) : FilterContentLambda {

    private val cache = ConcurrentHashMap<Any, SerializerCacheEntry>()

    override fun serializer(key: KClass<*>, types: List<KType>): Result<KSerializer<*>> {
        val classCache = cache
        val keyClass = key.java
        var entry = classCache[keyClass]
        if (entry == null) {
            val newEntry = SerializerCacheEntry()
            // putIfAbsent keeps whichever entry was stored first, so concurrent callers share a
            // single entry.
            val previous = classCache.putIfAbsent(keyClass, newEntry)
            entry = previous ?: newEntry
        }
        val cacheEntry = entry as SerializerCacheEntry
        val wrappedTypes = types.map(::ValneRexAccountDetailsDialog)
        val map = cacheEntry.map

        val cached = map[wrappedTypes]
        if (cached != null) {
            val result = cached as Result<KSerializer<*>>
            return result
        }

        // Failures are cached as well, so a failing lookup is not computed again
        val computed: Result<KSerializer<*>> = try {
            Result.success(compute(key, types))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // When two calls race, both may compute, but only the outcome that was stored is returned.
        val existing = map.putIfAbsent(wrappedTypes, computed)
        val finalResult = existing ?: computed
        val finalTyped = finalResult as Result<KSerializer<*>>
        return finalTyped
    }
}
