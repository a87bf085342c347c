/*
 * Writes binding results into TransactServiceHolder: on connect it stores the binder's service,
 * marks it bound and runs any waiting callback; on disconnect it clears the service and the bound
 * flag.
 */
package app.transact

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * ServiceConnection implementation for TransactService binding.
 */
class TransactServiceConnection : ServiceConnection {

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        val binder = service as TransactBinder
        TransactServiceHolder.service = binder.getService()
        TransactServiceHolder.isBound = true
        TransactServiceHolder.pendingCallback?.let { callback ->
            TransactServiceHolder.service?.let { transactService ->
                callback(transactService)
                // Cleared only after the callback runs, and only when a service is present.
                TransactServiceHolder.pendingCallback = null
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        TransactServiceHolder.service = null
        TransactServiceHolder.isBound = false
    }
}
