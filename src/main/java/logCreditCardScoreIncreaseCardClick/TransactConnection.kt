/*
 * Connects a TransactActivity to the session kept by TransactService. On connect, the activity is
 * marked bound and gets the session, shows its view, and reports foreground and background;
 * startup is then launched. On disconnect, both bound and session are cleared.
 */
package logCreditCardScoreIncreaseCardClick

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calravex.R
import financial.atomic.transact.TransactLifecycleObserver
import financial.atomic.transact.TransactStartup
import financial.atomic.transact.activity.TransactActivity
import financial.atomic.transact.service.TransactService
import kotlinx.coroutines.launch

/**
 * Binds [activity] to the session held by TransactService: its view goes into the layout and the
 * session starts (again after a stop).
 */
class TransactConnection(private val activity: TransactActivity) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = (binder as? TransactService.TransactBinder)?.getService() ?: return
        activity.bound = true
        // Read before start. If a session already exists, it ran earlier, so startup is told it
        // resumes after a stop.
        val wasStopped = service.getTransact() != null
        val transact = service.start(activity) ?: return
        activity.transact = transact
        (transact.view.parent as? ViewGroup)?.removeView(transact.view)
        // The view is first taken out of any earlier parent, because a view that still has a
        // parent cannot be added to another.
        activity.findViewById<FrameLayout>(R.id.TransactLayout)?.addView(transact.view)
        activity.lifecycle.addObserver(TransactLifecycleObserver(transact))
        transact.scope().launch(block = TransactStartup(transact, wasStopped))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.bound = false
        activity.transact = null
    }
}
