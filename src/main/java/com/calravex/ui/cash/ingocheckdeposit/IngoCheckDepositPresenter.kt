/*
 * Forwards the deposit tap straight to the view through executeIf, with no tracking and no state.
 */
package com.calravex.ui.cash.ingocheckdeposit

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class IngoCheckDepositPresenter @Inject constructor() : BasePresenter<CheckDepositView>() {
    fun onCheckDepositClicked() {
        executeIf { it.showCheckDepositStatus() }
    }
}
