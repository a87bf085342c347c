/*
 * Fragment base that relays its lifecycle callbacks to a FragmentCallbacksDispatcher. Its listener
 * set is rebuilt from createLifeCycleListenerList each time the view is created. Results, pause,
 * resume and destroy are forwarded after super. Saved state is forwarded before super.
 */
package app.lifecycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import app.fragment.FragmentCallbacksDispatcher
import com.calravex.ui.fragments.CreditCardsOffersFragment
import lifecycle.LifeCycleListener

open class BaseLifecycleFragment : CreditCardsOffersFragment() {

    private val LIFE_CYCLE_LISTENER_ID_USER_STATUS = "LIFE_CYCLE_LISTENER_ID_USER_STATUS"
    private val mLifeCycleManager = FragmentCallbacksDispatcher()

    /**
     * Subclasses override this to supply listeners; the default list is empty. It is called on
     * every onViewCreated.
     */
    protected open fun createLifeCycleListenerList(): List<LifeCycleListener> = ArrayList()

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLifeCycleManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifeCycleManager.onDestroy()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        mLifeCycleManager.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        mLifeCycleManager.onResume()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        mLifeCycleManager.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first means that, when the view is recreated for the same fragment instance,
        // listeners from the earlier view are not registered twice.
        mLifeCycleManager.clearListeners()
        mLifeCycleManager.addListeners(createLifeCycleListenerList())
        // This is sent only after the new listeners are added, so they receive the view-created
        // event.
        mLifeCycleManager.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
