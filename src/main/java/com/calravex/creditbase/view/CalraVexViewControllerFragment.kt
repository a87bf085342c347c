/*
 * Base MVP fragment that adds a presenter lifecycle listener to the parent's listener list and
 * reads its presenter back as P. It also serves as a MessageViewHost by finding the CSAlert view
 * in its host activity.
 */
package com.calravex.creditbase.view

import androidx.lifecycle.lifecycleScope
import app.lifecycle.BaseLifecycleFragment
import app.mvp.view.PresenterHolder
import com.calravex.ui.views.CSAlert
import com.calravex.R
import com.calravex.CalraVexActivity
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import lifecycle.PresenterLifeCycleListener
import lifecycle.LifeCycleListener
import messages.ui.MessageView
import messages.ui.MessageViewHost

/**
 * Base MVP presenter fragment.
 */
abstract class CalraVexViewControllerFragment<P : MvpPresenter> : BaseLifecycleFragment(), PresenterHolder,
    MessageViewHost {

    private val KEY_MAIN_MVP_LISTENER = "KEY_MAIN_MVP_LISTENER"

    private var mvpLifeCycleListener: PresenterLifeCycleListener? = null
    override fun createLifeCycleListenerList(): List<LifeCycleListener> {
        val list = super.createLifeCycleListenerList().toMutableList()
        // The listener is built on the first call only, so later calls add the same instance
        // again.
        if (mvpLifeCycleListener == null) {
            mvpLifeCycleListener = PresenterLifeCycleListener(KEY_MAIN_MVP_LISTENER, this)
            list.add(mvpLifeCycleListener!!)
        } else {
            list.add(mvpLifeCycleListener!!)
        }
        return list
    }

    /**
     * The cast to P is erased, so a presenter of the wrong type fails where the result is used,
     * not here; it also throws before the listener exists.
     */
    override fun getPresenter(): P = mvpLifeCycleListener!!.presenter as P

    override fun getScope(): CoroutineScope = lifecycleScope

    /**
     * Null when detached or when the host is not a CalraVexActivity.
     */
    override fun getMessageView(): MessageView? =
        (activity as? CalraVexActivity)?.findViewById<CSAlert>(R.id.csAlert)
}
