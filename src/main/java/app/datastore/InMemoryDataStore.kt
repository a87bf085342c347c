package app.datastore

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Values kept for the life of the process (institution details, the sorted linked-bank list), so
 * that repeated loads skip the network.
 */
@Singleton
class InMemoryDataStore @Inject constructor() {

    private val values = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CacheKey<T>): T? = values[key.srCode] as T?

    /**
     * A null value removes the key.
     */
    fun put(key: CacheKey<*>, value: Any?) {
        if (value == null) values.remove(key.srCode) else values[key.srCode] = value
    }
}
