/*
 * Owns one MvpPresenter for a view. The first attach, from attachActivity or
 * onFragmentViewCreated, asks the PresenterHolder to create it, and later attaches reuse it. After
 * that, onResume and onActivityResult attach the presenter to the holder, onPause detaches it, and
 * onDestroy destroys it only when it is not retained. presenterId is filled once, before the
 * presenter is attached, and left unchanged after that.
 */
package lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.activity.ActivityCallback
import app.fragment.FragmentViewListener
import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import java.util.concurrent.atomic.AtomicInteger

class PresenterLifeCycleListener(private val lifeListenerListenerId: String, private val viewController: PresenterHolder) :
    ActivityCallback, FragmentViewListener {

    /**
     * Null until the first attach; it stays set after onDestroy, so a later attach reuses it and
     * counts as a restore.
     */
    var presenter: MvpPresenter? = null
        private set

    private var presenterId: String? = ""

    private fun attachPresenter(savedInstanceState: Bundle?) {
        // Computed before creation, so a first attach with no saved state is not a restore; a
        // saved Bundle or an existing presenter makes it one and calls onRecreated.
        val isRestore = savedInstanceState != null || presenter != null
        if (presenter == null) {
            presenter = viewController.createPresenter()
            when {
                presenter!!.isRetained -> requirePresenter()
            }
        }
        when {
            isRestore -> presenter?.onRecreated()
        }
    }

    private fun requirePresenter() {
        presenter!!
    }

    companion object {
        private val presenterIdCounter = AtomicInteger(0)
    }


    override fun attachActivity(activity: Activity, savedInstanceState: Bundle?) {
        // An activity takes the constructor id as it is, with no counter prefix.
        if (presenterId.isNullOrEmpty()) {
            presenterId = lifeListenerListenerId
        }
        attachPresenter(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.attach(viewController)
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onDestroy() {
        presenter?.also {
            if (!it.isRetained) it.onDestroy()
        }
    }

    override fun onPause() {
        presenter?.detach()
    }

    override fun onResume() {
        presenter?.attach(viewController)
    }

    override fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        if (presenterId.isNullOrEmpty()) {
            savedInstanceState?.let {
                presenterId = savedInstanceState.getString("PRESENTER_ID")
            }
            if (presenterId.isNullOrEmpty()) {
                // The counter is shared by all instances; an empty id becomes its next value
                // followed by lifeListenerListenerId, e.g. 3 and "home" give "3home".
                presenterId = "${presenterIdCounter.getAndIncrement()}$lifeListenerListenerId"
            }
        }
        attachPresenter(savedInstanceState)
    }
}
