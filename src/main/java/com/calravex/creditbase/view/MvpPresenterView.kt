/*
 * Validation fragment base that adds a presenter lifecycle listener to the inherited listener list
 * and exposes its presenter and the lifecycle scope as a PresenterHolder.
 */
package com.calravex.creditbase.view

import androidx.lifecycle.lifecycleScope
import app.welvonex.BaseValidationFragment
import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import lifecycle.PresenterLifeCycleListener
import lifecycle.LifeCycleListener

abstract class MvpPresenterView<P : MvpPresenter> : BaseValidationFragment(), PresenterHolder {

    /**
     * The same key string is used by every base class here.
     */
    private val mvpListenerKey = "KEY_MAIN_MVP_LISTENER"

    private var mvpLifeCycleListener: PresenterLifeCycleListener? = null
    override fun createLifeCycleListenerList(): List<LifeCycleListener> {
        val list = super.createLifeCycleListenerList().toMutableList()
        // Created lazily on the first call; later calls append the same instance.
        if (mvpLifeCycleListener == null) {
            mvpLifeCycleListener = PresenterLifeCycleListener(mvpListenerKey, this)
            list.add(mvpLifeCycleListener!!)
        } else {
            list.add(mvpLifeCycleListener!!)
        }
        return list
    }

    /**
     * The presenter the listener made through createPresenter; the cast to P is unchecked and
     * throws if read before the listener exists.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): P = mvpLifeCycleListener!!.presenter as P

    override fun getScope(): CoroutineScope = lifecycleScope
}
