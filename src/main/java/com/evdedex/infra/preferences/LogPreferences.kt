/*
 * Base class wrapping a private SharedPreferences store of string sets keyed by service type and
 * brand. initialize opens the store once; until then, stores and clears do nothing and getLogs
 * returns null.
 */
package com.evdedex.infra.preferences

import android.content.Context
import android.content.SharedPreferences
import app.logging.AppLogger

abstract class LogPreferences {
    private var preferences: SharedPreferences? = null

    companion object {
        internal const val LOGGING_SHARED_PREF_STORE_NAME = "lp_log_shared_pref"
    }

    /**
     * Puts the service type first despite the parameter order, e.g. brand "b1" and type "t" give
     * "t::b1".
     */
    fun buildKey(brandId: String, logServiceType: String) : String {
        return "$logServiceType::$brandId"
    }

    fun initialize(applicationContext: Context) {
        // Later calls keep the first store and ignore the new context.
        if(preferences == null) {
            AppLogger.info("LogPreferences", "Initializing log preferences....")
            preferences = applicationContext.getSharedPreferences(LOGGING_SHARED_PREF_STORE_NAME, Context.MODE_PRIVATE)
        }
    }
    /**
     * The given set replaces any set already stored under the key.
     */
    fun storeLogs(key: String,  logs: HashSet<String>) {
        AppLogger.debug("LogPreferences", "Storing logs in preferences")
        preferences?.edit()?.putStringSet(key, logs)?.apply()
    }
    fun getLogs(key: String): Set<String>? {
        AppLogger.debug("LogPreferences", "Return logs from preferences")
        return preferences?.getStringSet(key, null)
    }

    fun clearLogs(key: String) {
        AppLogger.debug("LogPreferences", "Clear logs from preferences for a key: {$key}")
        preferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Empties the whole log store, across every brand and service type.
     */
    fun clearAll() {
        AppLogger.debug("LogPreferences", "Clear all logs from preferences")
        preferences?.edit()?.clear()?.apply()
    }
}
