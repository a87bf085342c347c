package app.transact

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import financial.atomic.transact.service.TransactService

/**
 * Holder for the TransactService singleton instance and binding state.
 */
object TransactServiceHolder {
    
    /**
     * Current TransactService instance, null if not bound.
     */
    var service: TransactService? = null
        /**
         * Only code in this module can change the binding state.
         */
        internal set
    
    /**
     * Whether the service is currently bound.
     */
    var isBound: Boolean = false
        internal set
    
    /**
     * Pending callback to execute when service connects.
     */
    internal var pendingCallback: ((TransactService) -> Unit)? = null
    
    /**
     * Service connection for binding to TransactService.
     */
    val serviceConnection: ServiceConnection = TransactServiceConnection()
    
    /**
     * Binds to the TransactService.
     *
     * @param context The context used to start and bind the service.
     * @param afterBind Callback to execute when service is connected.
     */
    fun bindTransactService(context: Context, afterBind: ((TransactService) -> Unit)?) {
        // Start the service first
        val intent = Intent(context, TransactService::class.java)
        // The service is started as well as bound, so it keeps running after unbinding.
        context.startService(intent)
        
        when {
            // Either flag being off counts as unbound.
            !isBound || service == null -> {
                // Not bound: the callback runs after any callback already waiting, and only a call
                // with none waiting binds; the others wait for that connection.
                val waiting = pendingCallback
                pendingCallback = if (waiting == null || afterBind == null) afterBind ?: waiting else { transactService: TransactService ->
                    waiting(transactService)
                    afterBind(transactService)
                }
                // BIND_AUTO_CREATE creates the service if needed. The callback runs later, from
                // onServiceConnected.
                if (waiting == null) {
                    context.bindService(Intent(context, TransactService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
                }
            }
            else -> {
                // Already bound, execute callback immediately
                afterBind?.let { callback ->
                    service?.let { transactService ->
                        callback(transactService)
                    }
                }
            }
        }
    }
}
