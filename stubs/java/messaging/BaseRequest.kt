// Stand-in for the chat SDK's socket request base (a vendor messaging SDK that talks to its own
// server over a socket; no registry serves it): a request for one brand's connection URL, with the
// callbacks that hear how it ended.
package messaging

import app.socket.RequestCallback
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseRequest(val connectionUrl: String?) {

    private val callbacks = CopyOnWriteArrayList<RequestCallback>()

    fun addCallback(callback: RequestCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: RequestCallback) {
        callbacks.remove(callback)
    }

    /** The callbacks still waiting for this request's outcome. */
    fun getCallbacks(): List<RequestCallback> = callbacks.toList()
}
