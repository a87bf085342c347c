package com.calravex.util.extensions

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.view.LoadingView
import app.mvp.view.PresenterHolder

/**
 * Loading is hidden in finally, even on failure. Only CalraVexException shows an error
 * message; other exceptions propagate after hiding.
 */
inline fun <V> BasePresenter<V>.tryLoading(defaultMessage: String, runnable: () -> Unit) where V : PresenterHolder, V : LoadingView {
    try {
        executeWhen {
            it.showLoading()
        }
        runnable()
    } catch (e: CalraVexException) {
        executeWhen {
            it.showErrorMessage(e.serverError, defaultMessage)
        }
    } finally {
        executeWhen {
            it.hideLoading()
        }
    }
}
