/*
 * Keeps app values in one private SharedPreferences file, created once per process on the first
 * getInstance call. Each typed getter and setter builds its stored key from the caller's key and
 * brand id, so one name can hold a separate value for each brand. Each setter opens its own editor
 * and applies one value. clearAll empties the whole file, every brand at once.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.Infra

/**
 * The messaging SDK's values, each kept under its key and a brand id ("appLevelPreferences" for
 * values of the whole app) in one private store of Infra's application context.
 */
class PreferenceStore private constructor(private val preferences: SharedPreferences) {

    companion object {
        private const val STORE_NAME = "lp_shared_pref"

        /**
         * Written only inside the synchronized getInstance, so concurrent first calls still create
         * a single store.
         */
        private var instance: PreferenceStore? = null

        /** Infra's context must be set before the first call. */
        @JvmStatic
        @Synchronized
        fun getInstance(): PreferenceStore = instance ?: PreferenceStore(
            Infra.instance.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
        ).also { instance = it }
    }

    /**
     * No separator is added: key "token" with brand "b1" gives "tokenb1", and a null brand adds
     * the text "null", giving "tokennull".
     */
    private fun buildKey(key: String, brandId: String?) = key + brandId

    fun getStringValue(key: String, brandId: String?, defaultValue: String?): String? =
        preferences.getString(buildKey(key, brandId), defaultValue)

    fun setStringValue(key: String, brandId: String?, value: String?) {
        preferences.edit().putString(buildKey(key, brandId), value).apply()
    }

    fun getBooleanValue(key: String, brandId: String?, defaultValue: Boolean): Boolean =
        preferences.getBoolean(buildKey(key, brandId), defaultValue)

    fun setBooleanValue(key: String, brandId: String?, value: Boolean) {
        preferences.edit().putBoolean(buildKey(key, brandId), value).apply()
    }

    fun getIntValue(key: String, brandId: String?, defaultValue: Int): Int =
        preferences.getInt(buildKey(key, brandId), defaultValue)

    fun setIntValue(key: String, brandId: String?, value: Int) {
        preferences.edit().putInt(buildKey(key, brandId), value).apply()
    }

    fun getLongValue(key: String, brandId: String?, defaultValue: Long): Long =
        preferences.getLong(buildKey(key, brandId), defaultValue)

    fun setLongValue(key: String, brandId: String?, value: Long) {
        preferences.edit().putLong(buildKey(key, brandId), value).apply()
    }

    /**
     * The elvis keeps the result non-null even if the platform returns null.
     */
    fun getStringSet(key: String, brandId: String?, defaultValue: Set<String>): Set<String> =
        preferences.getStringSet(buildKey(key, brandId), defaultValue) ?: defaultValue

    /**
     * SharedPreferences treats a null set like remove, so passing null deletes the key for that
     * brand.
     */
    fun setStringSet(key: String, brandId: String?, value: Set<String>?) {
        preferences.edit().putStringSet(buildKey(key, brandId), value).apply()
    }

    /**
     * Clears every brand's values and the app-level ones alike.
     */
    fun clearAll() {
        preferences.edit().clear().apply()
    }
}
