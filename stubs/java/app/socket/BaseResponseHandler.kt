// Stand-in for the chat SDK's socket response handler base (a vendor messaging SDK that talks to its
// own server over a socket; no registry serves it): reads one response type from the socket and
// handles it. No socket is open here, so nothing hands it a response.
package app.socket

import org.json.JSONException
import org.json.JSONObject

abstract class BaseResponseHandler {

    /** The response type ("cm.RequestConversationResponse", ...) this handler reads. */
    abstract fun getResponseType(): String?

    /** Handles a parsed response; true when it was handled. */
    protected abstract fun handle(response: Any?): Boolean

    @Throws(JSONException::class)
    protected abstract fun parse(data: JSONObject): Any?

    /** The handler for a response of [responseType]: a more specific one, else this one. */
    open fun resolveHandler(responseType: String?): BaseResponseHandler? = findHandler(responseType) ?: this

    protected open fun findHandler(responseType: String?): BaseResponseHandler? = null

    /** The socket closed before the response came. */
    protected open fun onRequestLost() {
    }
}
