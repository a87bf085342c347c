/*
 * Base dialog fragment that appends a presenter lifecycle listener to the parent's listener list,
 * then hands back that listener's presenter and the lifecycle scope through PresenterHolder.
 */
package com.calravex.creditbase.view

import androidx.lifecycle.lifecycleScope
import app.mvp.view.PresenterHolder
import app.lifecycle.LifecycleDialogFragment
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import lifecycle.PresenterLifeCycleListener
import lifecycle.LifeCycleListener

abstract class CalraVexViewControllerDialogFragment<P : MvpPresenter> : LifecycleDialogFragment(), PresenterHolder {

    private val mvpListenerKey = "KEY_MAIN_MVP_LISTENER"

    private var mvpLifeCycleListener: PresenterLifeCycleListener? = null
    override fun createLifeCycleListenerList(): List<LifeCycleListener> {
        val list = super.createLifeCycleListenerList().toMutableList()
        // Both branches add the same field, so repeated calls reuse one listener rather than
        // building new ones.
        if (mvpLifeCycleListener == null) {
            mvpLifeCycleListener = PresenterLifeCycleListener(mvpListenerKey, this)
            list.add(mvpLifeCycleListener!!)
        } else {
            list.add(mvpLifeCycleListener!!)
        }
        return list
    }

    /**
     * Typed as MvpPresenter despite P, and throws until createLifeCycleListenerList has run.
     */
    override fun getPresenter(): MvpPresenter = mvpLifeCycleListener!!.presenter as MvpPresenter

    override fun getScope(): CoroutineScope = lifecycleScope
}
