/*
 * Times the connection tasks. Each mark...Start stores the elapsed-realtime clock under the task's
 * name in one shared map, and the matching End removes that entry and logs the elapsed
 * milliseconds at debug level, so Start must come first.
 */
package app.conversation

import android.os.SystemClock
import app.logging.AppLogger

/**
 * Marks when the connection tasks start and end, and logs how long each one took.
 */
object TaskTimeline {
    private const val TAG = "TaskTimeline"
    private val starts = HashMap<String, Long>()

    private fun start(task: String) {
        starts[task] = SystemClock.elapsedRealtime()
    }

    private fun end(task: String) {
        // An End with no stored start, such as a second End, returns without logging; a repeated
        // Start replaces the earlier time.
        val start = starts.remove(task) ?: return
        AppLogger.debug(TAG, "$task took ${SystemClock.elapsedRealtime() - start} ms")
    }

    @JvmStatic fun markConfigurationCollectStart() = start("ConfigurationCollect")
    @JvmStatic fun markConfigurationCollectEnd() = end("ConfigurationCollect")
    @JvmStatic fun markConfigurationFetchStart() = start("ConfigurationFetch")
    @JvmStatic fun markConfigurationFetchEnd() = end("ConfigurationFetch")
    @JvmStatic fun markDatabaseLoadStart() = start("DatabaseLoad")
    @JvmStatic fun markDatabaseLoadEnd() = end("DatabaseLoad")
    @JvmStatic fun markSiteSettingsStart() = start("SiteSettings")
    @JvmStatic fun markSiteSettingsEnd() = end("SiteSettings")
}
