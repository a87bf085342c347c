// Stand-in for the chat SDK's socket event bus (a vendor messaging SDK that talks to its own server
// over a socket; no registry serves it). There is no server here, so no socket is ever open: a
// request sent on it fails at once, and each of its callbacks hears the error.
package app.socket

import messaging.BaseRequest

class EventBus private constructor() {

    /** Hands a local event to its subscribers; the conversation screen that subscribes is not here, so none hears it. */
    fun post(event: Any) {
    }

    fun send(request: BaseRequest) {
        request.getCallbacks().forEach { it.onError() }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
