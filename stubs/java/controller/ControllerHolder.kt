// Stand-in for the chat SDK's controller holder (a vendor messaging SDK that talks to its own
// server; no registry serves it). It holds the one messaging core, which here is never connected.
package controller

import android.content.Context
import booster.BoosterState
import com.evdedex.infra.Infra
import core.Messaging
import process.InitProcess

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

    /**
     * Initialises with the host app's init data: the SDK's core services (Infra) are set up for the
     * brand first, then the messaging core; the callback is told once both are in place.
     */
    fun init(context: Context, initData: InitData, callback: callbacks.InitCallback) {
        Infra.instance.init(context, BoosterState(SDK_VERSION, initData.brandId), object : InitProcess() {
            override fun getInitCallback(): callbacks.InitCallback = callback

            override fun runInit() {
                init(context)
                callback.onInit()
            }
        })
    }

    fun isInitialized(): Boolean = initialized

    companion object {
        /** The SDK version that the messaging engine logs at init. */
        private const val SDK_VERSION = "5.22.0"

        private val instance = ControllerHolder()

        @JvmStatic
        fun getInstance(): ControllerHolder = instance
    }
}
