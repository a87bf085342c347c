/*
 * Turns the intro screen's continue click into a call to the view's onGetStarted, routed through
 * executeIf instead of called directly.
 */
package com.calravex.ui.credit.twoauth.enable.intro

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class TwoFactorIntroPresenter @Inject constructor() : BasePresenter<TwoAuthIntroView>() {

    private fun goToContactType(view: TwoAuthIntroView) {
        view.onGetStarted()
    }

    fun onContinueClicked() {
        executeIf { view -> goToContactType(view) }
    }
}
