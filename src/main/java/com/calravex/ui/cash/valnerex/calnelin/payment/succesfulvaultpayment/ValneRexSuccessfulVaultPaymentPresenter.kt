/*
 * Presenter for the vault payment confirmation; onContinue tells the attached view to show
 * success.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.succesfulvaultpayment

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class ValneRexSuccessfulVaultPaymentPresenter @Inject constructor() : BasePresenter<SuccessfulVaultPaymentView>() {

    fun onContinue() {
        executeIf {
            it.showSuccess()
        }
    }
}
