// Stand-in for the chat SDK's publish-event request body (a vendor messaging SDK that publishes
// conversation events to its own server over a socket; no registry serves it): the JSON of one
// event (a chat state change or a delivery status) and the server's reply. No socket is open here, so it is built but
// never sent and no reply comes.
package com.evdedex.api.request

import app.media.response.BaseResponse
import com.evdedex.infra.model.types.ChatState
import org.json.JSONObject

class PublishEvent(
    private val conversationId: String?,
    private val originatorId: String?,
    private val type: Type,
    private val chatState: ChatState?
) {
    private var status: String? = null
    private var sequenceList: IntArray? = null

    /** An accept-status event: the delivery status of the listed messages (the extra is not read here). */
    constructor(
        conversationId: String?,
        originatorId: String?,
        type: Type,
        status: String?,
        sequenceList: IntArray?,
        extra: com.evdedex.api.response.model.EventExtra?
    ) : this(conversationId, originatorId, type, null) {
        this.status = status
        this.sequenceList = sequenceList
    }

    /** The kinds of event a request publishes. */
    enum class Type {
        ChatStateEvent,
        AcceptStatusEvent,
        ContentEvent
    }

    fun toJson(requestId: Long): String {
        val event = JSONObject().put("type", type.name)
        if (chatState != null) event.put("chatState", chatState.name)
        if (status != null) event.put("status", status)
        sequenceList?.let { event.put("sequenceList", org.json.JSONArray(it.toList())) }
        val body = JSONObject().put("conversationId", conversationId).put("originatorId", originatorId).put("event", event)
        return JSONObject().put("id", requestId).put("body", body).toString()
    }

    /** The server's answer to a published event (its code). */
    class Reply(data: JSONObject?) : BaseResponse(data)
}
