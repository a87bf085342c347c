// Stand-in for the chat SDK's end-call request (a vendor messaging SDK that talks to its own server
// over a socket; no registry serves it): reports a call session of a dialog as ended. No socket is
// open here, so the request fails and its callback hears the error.
package requests

import app.socket.RequestCallback
import com.evdedex.infra.HttpCallback
import messaging.BaseRequest
import org.json.JSONObject

class EndCallRequest(
    socketUrl: String,
    val dialogId: String,
    val conversationId: String,
    val body: JSONObject,
    private val callback: HttpCallback<Any?, Exception>?
) : BaseRequest(socketUrl) {

    init {
        addCallback(object : RequestCallback {
            override fun onSuccess(data: Any?) {
                callback?.onSuccess(data)
            }

            override fun onError() {
                callback?.onError(Exception("End call request failed: not connected"))
            }
        })
    }
}
