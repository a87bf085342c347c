package app.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import lifecycle.CompositeLifeCycleListener

/**
 * Fans each fragment view-created callback out to every registered listener with the same
 * arguments. Every registered listener must be a FragmentViewListener.
 */
class FragmentCallbacksDispatcher : CompositeLifeCycleListener(), FragmentViewListener {

    override fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        listeners.forEach {
            (it as FragmentViewListener).onFragmentViewCreated(fragment, view, savedInstanceState)
        }
    }

}
