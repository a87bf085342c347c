/*
 * Reads single preference values through a ContentResolver, building each query URI from the key
 * and a type name taken from the default value's class. Column 0 of the returned cursor is
 * converted to the default's type, with sets read from JSON array text. The caller's default is
 * returned only when the query yields no cursor.
 */
package provider

import android.content.ContentResolver
import android.net.Uri
import com.evdedex.messaging.utils.getBooleanOrDefault
import com.evdedex.messaging.utils.getFloatOrDefault
import com.evdedex.messaging.utils.getIntOrDefault
import com.evdedex.messaging.utils.getLongOrDefault
import com.evdedex.messaging.utils.getStringOrDefault
import messaging.errors.throwUnsupportedType
import org.json.JSONArray
import preferences.PreferenceReader

internal class ProviderReader(private val contentResolver: ContentResolver, private val uriGenerator: (key: String, type: String) -> Uri) : PreferenceReader {

    override fun get(key: String, defaultValue: Any?): Any? {

        // A null default sends the "type" segment; no branch below matches null, so a returned
        // cursor then reaches throwUnsupportedType.
        val type = defaultValue?.run { getTypeName(this) } ?: "type"

        // use closes the cursor on every return out of this block.
        contentResolver.query(uriGenerator(key, type), null, null, null, null)?.use { it.apply {

            if (defaultValue is Boolean) {
                // Branch fallbacks are fixed values such as false, 0 or "", never the caller's
                // default.
                return getBooleanOrDefault(0, false)
            }

            if (defaultValue is Int) {
                return getIntOrDefault(0, 0)
            }

            if (defaultValue is Long) {
                return getLongOrDefault(0, 0L)
            }

            if (defaultValue is Float) {
                return getFloatOrDefault(0, 0f)
            }

            if (defaultValue is String) {
                return getStringOrDefault(0, "")
            }

            if (defaultValue is Set<*>) {
                // Text that fails to parse gives an empty set; ["a","b","a"] gives {a, b}.
                val mutable = try {
                    JSONArray(getStringOrDefault(0, "[]"))
                } catch (ex: Throwable) {
                    JSONArray()
                }

                return mutable.run {
                    val list = mutableListOf<String>()
                    for (i in 0 until length()) {
                        list.add(get(i).toString())
                    }
                    list.toSet()
                }
            }

            throwUnsupportedType(defaultValue)

        } }
        return defaultValue
    }

    /**
     * True only when the query returns a cursor with at least one row; a null cursor gives false.
     */
    override fun contains(key: String): Boolean {
        contentResolver.query(uriGenerator(key, "type"), null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                if (cursor.count > 0) return true
            }
            return false
        }
        return false
    }

    /**
     * Always an empty map; no query is made.
     */
    override fun getAll(): Map<String, *> {
        return mutableMapOf<String, Any>()
    }
}
