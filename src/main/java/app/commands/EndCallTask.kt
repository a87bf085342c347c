/*
 * Builds a JSON body that marks a call session as CLOSED and wraps it, with the stored callback,
 * in an EndCallRequest. It then sends that request through the shared EventBus instance when
 * execute runs.
 */
package app.commands

import com.evdedex.infra.Command
import com.evdedex.infra.HttpCallback
import org.json.JSONObject
import requests.EndCallRequest
import app.socket.EventBus

class EndCallTask(
    private val socketUrl: String,
    private val quararaDialogId: String,
    private val conversationId: String,
    private val video: Boolean,
    private var callback: HttpCallback<Any?, Exception>?
) : Command {

    override fun execute() {

        // The video flag alone picks the mode string sent with the closing state.
        val mode = if (video) "VIDEO_CALL" else "AUDIO_CALL"
        var body = JSONObject().apply {
            put("sessionState", "CLOSED")
            put("dialogId", quararaDialogId)
            put("mode", mode)
            put("notificationKey", "ended_by_consumer")
        }
        val request = EndCallRequest(socketUrl, quararaDialogId, conversationId, body, callback)
        EventBus.getInstance().send(request)
    }

    companion object
}
