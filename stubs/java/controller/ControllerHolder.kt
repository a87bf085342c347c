// Stand-in for the chat SDK's controller holder (a vendor messaging SDK that talks to its own
// server; no registry serves it). It holds the one messaging core, which here is never connected.
package controller

import android.content.Context
import core.Messaging

class ControllerHolder private constructor() {

    private var messaging: Messaging? = null
    private var initialized = false

    /** The messaging core; before [init] it is a disabled one with no context. */
    fun getMessaging(): Messaging = messaging ?: Messaging(null).also { messaging = it }

    /**
     * The messaging controller: the same core as [getMessaging] (callers ask both for its
     * conversations and for resendMessage).
     */
    fun getController(): Messaging = getMessaging()

    fun init(context: Context) {
        messaging = Messaging(context.applicationContext)
        database.MessagingDatabase.init(context)
        initialized = true
    }

    /** Initialises with the host app's init data; the callback is told once the core is set up. */
    fun init(context: Context, initData: InitData, callback: callbacks.InitCallback) {
        init(context)
        callback.onInit()
    }

    fun isInitialized(): Boolean = initialized

    companion object {
        private val instance = ControllerHolder()

        @JvmStatic
        fun getInstance(): ControllerHolder = instance
    }
}
