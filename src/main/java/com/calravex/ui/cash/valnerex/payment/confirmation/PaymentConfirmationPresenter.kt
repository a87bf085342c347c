/*
 * Connects the confirmation view to the interactor and to the auto pay opt-in request.
 * loadPaymentConfirmation passes the built item, which may be null, to showPaymentResult.
 * setAutoPay sends the opt-in change and reacts only on failure, by showing a message and
 * resetting the switch. onContinueClicked routes using the interactor's remaining balance, so it
 * sees the post-payment figure only once a load has finished.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.autopay.CashCardRepository
import app.cashback.subscribeWithRetryHandler
import app.wrapper.CashCardError
import javax.inject.Inject

class PaymentConfirmationPresenter @Inject constructor(
    private val interactor: PaymentConfirmationInteractor,
    private val networkInteractor: CashCardRepository
) : BasePresenter<PaymentConfirmationView>() {

    fun loadPaymentConfirmation(paymentAmount: Double) {
        interactor.loadViewData(paymentAmount)
            .subscribeWithRetryHandler(
                this,
                subscribeFunc = ::onViewDataLoaded,
                onFail = { view, error -> view.showNetworkError(error) }
            )
    }

    fun onContinueClicked() = executeIf { it.routeAfterPayment() }

    fun setAutoPay(optIn: Boolean) {
        networkInteractor.updateOptIn(optIn)
            .subscribeWithRetryHandler(
                this,
                subscribeFunc = ::onAutoPayUpdated,
                onFail = { view, error -> view.showAutoPayError(error) }
            )
    }

    private fun PaymentConfirmationView.routeAfterPayment() {
        // A remaining balance starts the payment flow again, and a paid-off balance starts the
        // funding flow, as the fragment implements these two methods.
        if (interactor.hasRemainingBalance()) {
            showPaymentSuccess()
        } else {
            showPaymentProgress()
        }
    }

    private fun onViewDataLoaded(
        viewDataItem: ValneRexPaymentConfirmationViewDataItem?,
        view: PaymentConfirmationView
    ) {
        view.showPaymentResult(viewDataItem)
    }

    /**
     * A successful opt-in update needs no further view change.
     */
    private fun onAutoPayUpdated(ignored: Void?, view: PaymentConfirmationView) = Unit

    /**
     * The error details are not shown: every load failure gets the same generic network message.
     */
    private fun PaymentConfirmationView.showNetworkError(networkError: CashCardError<*>) {
        showMessage(R.string.error_network_unknown)
    }

    /**
     * Besides the message, showPaymentError puts the remaining balance card's switch back.
     */
    private fun PaymentConfirmationView.showAutoPayError(networkError: CashCardError<*>) {
        showMessage(R.string.credit_booster_auto_pay_error_message)
        showPaymentError()
    }
}
