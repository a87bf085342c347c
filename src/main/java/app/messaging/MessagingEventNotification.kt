/*
 * Parses a messaging event JSON into MessagingChange objects read from body.changes. An entry that
 * throws BadMessageException is logged and skipped. A missing body or changes array makes the
 * constructor throw JSONException.
 */
package app.messaging

import app.logging.AppLogger
import app.media.response.BaseResponse
import app.messaging2.MessagingEventHandler
import com.evdedex.api.exception.BadMessageException
import org.json.JSONException
import org.json.JSONObject
import core.Messaging

class MessagingEventNotification @Throws(JSONException::class) constructor(json: JSONObject) : BaseResponse(json) {
    val changes: ArrayList<MessagingChange>

    init {
        val _changes = json.getJSONObject("body").getJSONArray("changes")
        // The capacity equals the array length. The final size is smaller when entries are
        // skipped.
        changes = ArrayList(_changes.length())
        for (i in 0 until _changes.length())
            try {
                changes.add(MessagingChange(_changes.getJSONObject(i)))
            } catch (bme: BadMessageException) {
                AppLogger.logWarning(TAG, "Bad message : ", bme)
            }
    }

    companion object {
        fun createMessage(messaging: Messaging) = MessagingEventHandler(messaging)
        /**
         * A getter that returns the same constant string on every access.
         */
        val type get() = "ms.MessagingEventNotification"
        private const val TAG = "MessagingEventNotification"
    }
}
