/*
 * Handles continue for the not-funded screen. onContinue passes executeIf a step that calls
 * showNotFundedMessage on the view it receives.
 */
package com.calravex.ui.cash.valnerex.enrollment.notfunded

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class ValneRexNotFundedPresenter @Inject constructor() : BasePresenter<NotFundedView>() {

    private fun NotFundedView.navigateView() {
        showNotFundedMessage()
    }

    fun onContinue() = executeIf { it.navigateView() }
}
