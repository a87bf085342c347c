/*
 * Immutable log record that notes its creation time and renders as "timestamp [abbreviation] [tag]
 * message" followed by any stack trace. Equality and hashing use the content fields only.
 */
package app.logging

import android.text.format.DateFormat
import com.evdedex.infra.log.LogLevel
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale

class LogEntry(val level: LogLevel, val tag: String, val message: String, private val throwable: Throwable?) {
    val timestamp: Long = System.currentTimeMillis() // Store timestamp when entry is created

    /**
     * Equality compares level, tag, message and throwable but not timestamp, so identical entries
     * created at different times are equal; hashCode uses the same four fields to stay consistent
     * with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogEntry) return false

        if (level != other.level) return false
        if (tag != other.tag) return false
        if (message != other.message) return false
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (throwable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var exception = ""
        // The stack trace text is appended straight after the message, with no separator added
        // here.
        throwable?.let { exception += Log.getStackTraceString(it) }

        val formattedTimestamp =
            try {
                DateFormat.format("yyyy-MM-dd kk:mm:ss.SSS", timestamp)
            } catch (e: NoClassDefFoundError) {
                // Fallback when the Android DateFormat class is unavailable
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd kk:mm:ss.SSS", Locale.US)
                simpleDateFormat.format(timestamp)
            }


        return "$formattedTimestamp [${level.abbreviation}] [$tag] $message$exception"
    }

    companion object {
    }
}
