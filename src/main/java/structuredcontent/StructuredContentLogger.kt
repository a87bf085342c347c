/*
 * Sends each log message, with its level, to every registered listener, then writes it to the
 * Android Log under the given tag. Listeners live in one process-wide list in registration order,
 * and a listener added twice receives each message twice.
 */
package structuredcontent

import android.util.Log
import com.evdedex.lp_structured_content.logger.SCLogLevel

object StructuredContentLogger {
    private val listeners = ArrayList<StructuredContentLog>()

    fun addListener(structuredContentLog: StructuredContentLog) {
        listeners.add(structuredContentLog)
    }

    fun logDebug(tag: String, message: String) {
        for (listener in listeners) {
            // Listeners get the level and message but not the tag.
            listener.onLog(SCLogLevel.DEBUG, message)
        }
        Log.d(tag, message)
    }

    fun logError(tag: String, message: String) {
        for (listener in listeners) {
            listener.onLog(SCLogLevel.ERROR, message)
        }
        Log.e(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        for (listener in listeners) {
            listener.onLog(SCLogLevel.INFO, message)
        }
        Log.i(tag, message)
    }

    fun logWarning(tag: String, message: String) {
        for (listener in listeners) {
            listener.onLog(SCLogLevel.WARNING, message)
        }
        Log.w(tag, message)
    }
}
