/*
 * Dialog fragment that forwards its lifecycle callbacks to a FragmentCallbacksDispatcher. The
 * listener set is replaced from createLifeCycleListenerList on each onViewCreated, before the
 * view-created event is dispatched. Saved state reaches the listeners before super writes its own
 * state, and the other events reach them after super.
 */
package app.lifecycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.fragment.FragmentCallbacksDispatcher
import lifecycle.LifeCycleListener

open class LifecycleDialogFragment : DialogFragment() {

    private val listenerId = "LIFE_CYCLE_LISTENER_ID_USER_STATUS"
    private val lifecycleManager = FragmentCallbacksDispatcher()

    /**
     * This is the hook for subclasses; the default is empty. It runs once per view creation.
     */
    protected open fun createLifeCycleListenerList(): List<LifeCycleListener> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleManager.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        lifecycleManager.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops the listeners from any earlier view so that a recreated view does not register
        // duplicates.
        lifecycleManager.clearListeners()
        lifecycleManager.addListeners(createLifeCycleListenerList())
        lifecycleManager.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
