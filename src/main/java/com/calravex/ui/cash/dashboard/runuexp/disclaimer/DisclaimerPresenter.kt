/*
 * Drives the disclaimer view. Every attach asks the view to show its disclaimers, and a close
 * click asks it to accept and leave, both through executeWhen.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class DisclaimerPresenter @Inject constructor() : BasePresenter<RunUpDisclaimerView>() {

    override fun onAttach(view: RunUpDisclaimerView, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)
        executeWhen { it.showDisclaimerDialog() }
    }

    fun onCloseClicked() {
        executeWhen { it.acceptDisclaimer() }
    }
}
