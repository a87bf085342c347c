// Stand-in for the chat SDK's answer to a new-conversation request (a vendor messaging SDK that
// talks to its own server over a socket; no registry serves it): the answer's code and the id of
// the conversation the server opened. No socket is open here, so none arrives.
package messaging

import app.media.response.BaseResponse
import org.json.JSONObject

class NewConversationReply {

    class Result(data: JSONObject?) : BaseResponse(data) {
        private val body = Body(data?.optJSONObject("body"))

        fun getBody(): Body = body
    }

    class Body(data: JSONObject?) {
        @JvmField
        val conversationId: String? = data?.optString("conversationId")?.takeIf { it.isNotEmpty() }

        private val text = data?.toString().orEmpty()

        override fun toString(): String = text
    }
}
