/*
 * Connects the confirmation screen to the interactor: it loads card data, sends auto-pay switch
 * changes to the network and routes the action button. The button's target depends on the balance
 * computed during the last load, so loading should come first.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeWithMessageAndAlert
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor

class ValneRexPaymentConfirmationPresenter(
    val interactor: ValneRexPaymentConfirmationInteractor,
    private val networkInteractor: ValneRexNetworkInteractor
) : BasePresenter<PaymentConfirmationView>() {

    fun getConfirmationCardViewData(amount: Double) {
        interactor.getConfirmationCardViewData(amount).subscribeWithMessageAndAlert(
            this,
            { result, view -> view.showConfirmationData(result) },
            { view, _ -> view.showMessage(R.string.error_network_unknown) }
        )
    }

    fun onSwitchToggled(isChecked: Boolean) {
        // Success is ignored, while a failure shows a message and calls showAutoPayError on the
        // view.
        networkInteractor.toggleAutoPay(isChecked).subscribeWithMessageAndAlert(
            this, { _, _ -> }, { view, _ ->
                view.showMessage(R.string.credit_booster_auto_pay_error_message)
                view.showAutoPayError()
            })
    }

    fun onActionButtonTapped() {
        executeIf({
            // Matches the card shown: positive balance leads to payment, otherwise to increasing
            // credit.
            if (interactor.hasRemainingBalance()) {
                it.navigateToPayment()
            } else {
                it.navigateToIncreaseCredit()
            }
        })
    }
}
