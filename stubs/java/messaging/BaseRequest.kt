// Stand-in for the chat SDK's socket request base (a vendor messaging SDK that talks to its own
// server over a socket; no registry serves it): a request for one brand's connection URL, with the
// callbacks that hear how it ended.
package messaging

import app.socket.BaseResponseHandler
import app.socket.RequestCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

abstract class BaseRequest(val connectionUrl: String?) {

    private val callbacks = CopyOnWriteArrayList<RequestCallback>()

    /** Unique among this run's requests; the server's answer carries it back. */
    private var requestId = nextRequestId.incrementAndGet()

    fun getRequestId(): Long = requestId

    /** Gives the request the id of what it answers for (a temporary conversation's request id). */
    fun setRequestId(requestId: Long) {
        this.requestId = requestId
    }

    /** The request's JSON as sent on the socket. */
    protected open fun getData(): String? = null

    protected open fun getRequestName(): String? = null

    /** Reads the answer to this request. */
    protected open fun getResponseHandler(): BaseResponseHandler? = null

    fun addCallback(callback: RequestCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: RequestCallback) {
        callbacks.remove(callback)
    }

    /** The callbacks still waiting for this request's outcome. */
    fun getCallbacks(): List<RequestCallback> = callbacks.toList()

    private companion object {
        val nextRequestId = AtomicLong()
    }
}
