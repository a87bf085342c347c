/*
 * Presenter for the cash deposit screen: a find-location click passes through executeIf to the
 * view's showCashDepositDetails.
 */
package com.calravex.ui.cash.cashdeposit

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CashDepositPresenter @Inject constructor() : BasePresenter<CashDepositView>() {
    private fun showLocation(it: CashDepositView) {
        it.showCashDepositDetails()
    }

    fun onFindLocationClicked() {
        executeIf { this.showLocation(it) }
    }
}
