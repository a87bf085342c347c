/*
 * Base activity that registers a presenter lifecycle listener in onCreate, then serves that
 * listener's presenter and the lifecycle coroutine scope through PresenterHolder.
 */
package com.calravex.creditbase.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.lifecycle.BaseLifecycleActivity
import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import lifecycle.PresenterLifeCycleListener

abstract class CalraVexViewControllerActivity : BaseLifecycleActivity(), PresenterHolder {

    private val mvpListenerKey = "KEY_MAIN_MVP_LISTENER"

    private var mvpLifeCycleListener: PresenterLifeCycleListener? = null

    override fun getScope(): CoroutineScope = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is created once per instance and reused on any later onCreate, though it is
        // registered again each time.
        if (mvpLifeCycleListener == null) {
            mvpLifeCycleListener = PresenterLifeCycleListener(mvpListenerKey, this)
        }
        addLifecycleListener(mvpLifeCycleListener!!)
    }

    /**
     * Throws until onCreate has created the listener.
     */
    override fun getPresenter(): MvpPresenter = mvpLifeCycleListener!!.presenter as MvpPresenter
}
