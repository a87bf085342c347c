package app.messaging

import com.evdedex.api.exception.BadMessageException
import com.evdedex.api.response.model.Event
import com.evdedex.infra.model.types.ChatState
import org.json.JSONObject

/**
 * One change of a messaging event notification: the dialog it belongs to, who sent it and the
 * event ({"type": ..., "chatState": ...}). A change without a dialog or a known event type is a bad
 * message.
 */
class MessagingChange @Throws(BadMessageException::class) constructor(json: JSONObject) {
    val dialogId: String = json.optString("dialogId")
    val originatorId: String = json.optString("originatorId")
    val event = Event()

    init {
        if (dialogId.isEmpty()) throw BadMessageException("Messaging change without dialogId: $json")
        val eventJson = json.optJSONObject("event") ?: throw BadMessageException("Messaging change without event: $json")
        event.type = Event.Types.values().firstOrNull { it.name == eventJson.optString("type") }
            ?: throw BadMessageException("Unknown event type: ${eventJson.optString("type")}")
        event.chatState = ChatState.values().firstOrNull { it.name == eventJson.optString("chatState") }
    }
}
