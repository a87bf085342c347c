/*
 * Keeps a per-brand set of event strings in the log store, caching it in memory and rewriting the
 * whole set on each new event. setupEventStorage must run first, or nothing is stored or read.
 */
package com.evdedex.infra.preferences

import android.content.Context

open class EventLogPreferences: LogPreferences() {

    companion object {
        internal const val LOG_SERVICE_TYPE_EVENT_MANAGER = "log_service_type_event_manager"
    }

    private var events: HashSet<String> = hashSetOf()

    fun logEvent(event: String, brandId: String) {
        // Storage is read only while the cache is empty; later calls reuse the cache.
        if(events.isEmpty()) {
            getLogs(buildKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER))?.let {
                if(it.isNotEmpty()) {
                    events = HashSet(it)
                }
            }
        }

        // A repeated event is kept only once because the collection is a set.
        events.add(event)
        storeLogs(buildKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER), events)
    }

    open fun clearEvents(brandId: String) {
        events.clear()
        clearLogs(buildKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER))
    }

    /**
     * Reads storage directly, not the in-memory cache.
     */
    open fun getEvents(brandId: String): Set<String>? {
        return getLogs(buildKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER))
    }

    fun setupEventStorage(applicationContext: Context) {
        initialize(applicationContext)
    }
}
