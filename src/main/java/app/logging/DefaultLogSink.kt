/*
 * Forwards each LogSink level to the android.util.Log call of the same priority, passing the tag,
 * message and throwable unchanged.
 */
package app.logging

import android.util.Log

/** Writes to Android's log. */
class DefaultLogSink : LogSink {
    /**
     * Android's Log methods accept a null throwable, so entries without one use these same calls.
     */
    override fun verbose(tag: String, message: String, throwable: Throwable?) { Log.v(tag, message, throwable) }
    override fun debug(tag: String, message: String, throwable: Throwable?) { Log.d(tag, message, throwable) }
    override fun info(tag: String, message: String, throwable: Throwable?) { Log.i(tag, message, throwable) }
    override fun warning(tag: String, message: String, throwable: Throwable?) { Log.w(tag, message, throwable) }
    override fun error(tag: String, message: String, throwable: Throwable?) { Log.e(tag, message, throwable) }
}
