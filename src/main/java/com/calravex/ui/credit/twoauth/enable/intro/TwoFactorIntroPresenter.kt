package com.calravex.ui.credit.twoauth.enable.intro

import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class TwoFactorIntroPresenter: BasePresenter<TwoAuthIntroView>() {

    private fun goToContactType(view: TwoAuthIntroView) {
        view.onGetStarted()
    }

    /**
     * Navigation goes back to the view, which opens the contact-type step.
     */
    fun onContinueClicked() {
        executeIf { view -> goToContactType(view) }
    }
}
