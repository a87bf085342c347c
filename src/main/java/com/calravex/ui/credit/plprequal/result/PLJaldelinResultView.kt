package com.calravex.ui.credit.plprequal.result

import app.mvp.view.PresenterHolder

/**
 * The screen that PLJaldelinResultContainerPresenter drives: the error screen or the result screen.
 */
interface PLJaldelinResultView : PresenterHolder {
    fun showJaldelinError()

    fun showJaldelinResult()
}
