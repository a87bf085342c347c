package financial.atomic.transact.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import financial.atomic.service.ServiceTransactJob
import financial.atomic.transact.Transact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the Transact session while its screen is bound, so the session outlives the activity.
 */
class TransactService : Service() {

    inner class TransactBinder : Binder() {
        fun getService(): TransactService = this@TransactService
    }

    private val binder = TransactBinder()
    private var transact: Transact? = null

    override fun onBind(intent: Intent?): IBinder = binder

    fun getTransact(): Transact? = transact

    /**
     * Returns the running session, or starts one in [context] with the config given to
     * Transact.present; null when there is none.
     */
    fun start(context: Context): Transact? {
        transact?.let { return it }
        val config = Transact.pendingConfig ?: return null
        return Transact(context, config).also { transact = it }
    }

    override fun onDestroy() {
        val job = ServiceTransactJob(this)
        CoroutineScope(Dispatchers.Main).launch { job() }
        super.onDestroy()
    }
}
