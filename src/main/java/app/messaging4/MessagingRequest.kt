package app.messaging4

import org.json.JSONObject

/** A request to the messaging service: its event name, and a body that [fillBody] puts into the parent message. */
abstract class MessagingRequest {
    protected val body: JSONObject? = JSONObject()

    abstract fun getEventName(): String

    abstract fun fillBody(parent: JSONObject?)
}
