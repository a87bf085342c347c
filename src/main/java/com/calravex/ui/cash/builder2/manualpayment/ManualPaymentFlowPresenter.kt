/*
 * Drives the manual payment screen. It reads the card's last four digits and the amount from the
 * account state holder, shows them on first attach, and on confirmation submits a payment from the
 * credit purse through the payment interactor. An amount of exactly zero short-circuits to an
 * unknown-error message and no request is made. The success callback tells the view to switch to
 * its success screen, and the error callback shows a generic payment error. Clicks and page views
 * are tracked with the view's current container name and the "Banking" vertical.
 */
package com.calravex.ui.cash.builder2.manualpayment

import javax.inject.Inject

import analytics.AnalyticsComposer
import app.cashback.subscribeWithRetryHandler
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.toCreditCard
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.payment.ValneRexPaymentView
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import providers.StringProvider
import app.wrapper.CashCardError

class ManualPaymentFlowPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val accountManager: ValneRexStateHolder,
    private val stringProvider: StringProvider,
    private val paymentInteractor: ValneRexPaymentView
) : BasePresenter<ManualPaymentView>() {

    /**
     * Runs on every attach, including config-change reattaches, so the page view is reported again
     * each time.
     */
    override fun onAttach(view: ManualPaymentView, firstAttach: Boolean, configChangeAttach: Boolean) {
        super.onAttach(view, firstAttach, configChangeAttach)
        trackViewPage()
    }

    override fun onAttachFirst(view: ManualPaymentView) {
        super.onAttachFirst(view)

        val last4Digits = accountManager.manageCardsResponse?.toCreditCard()?.last4Digits

        view.showManualPaymentAmount(last4Digits ?: "", getPaymentAmount())
    }

    // Due amount when one is set, otherwise the remaining statement balance (0.0 if unknown)
    private fun getPaymentAmount(): Double {
        if (accountManager.hasDueAmount) {
            return accountManager.dueAmount
        }

        // With no due amount and no statements state this yields 0.0, which onConfirmPayment
        // treats as unable to pay.
        return accountManager.statementsState?.getCurrentStatement()?.remainingStatementBalance ?: 0.0
    }

    fun onConfirmPayment() {
        trackClick("Confirm Payment")

        val amount = getPaymentAmount()

        // Only an exact 0.0 stops here; a balance that could not be found lands in this branch.
        if (amount == 0.0) {
            execute { view, _ ->
                view.showMessage(stringProvider.getString(R.string.error_unknown_error))
            }

            return
        }

        // The payment is drawn from the credit purse; each callback receives the view for
        // updating.
        paymentInteractor.requestPayment(getPaymentAmount(), Body9.SourceEnum.CREDIT_PURSE)
            .subscribeWithRetryHandler(this, { response, view ->
                onPaymentSuccess(response, view)
            }, { view, error -> onPaymentError(this, view, error) })
    }

    private fun onPaymentSuccess(
        response: SecuredCardPaymentResponse,
        view: ManualPaymentView
    ) {
        // On success the view swaps to its success screen and records the success page view.
        view.showManualPaymentError()
    }

    private fun onPaymentError(
        presentation: ManualPaymentFlowPresenter,
        view: ManualPaymentView,
        error: CashCardError<*>
    ) {
        // The error detail is discarded; every failure shows the same generic string.
        view.showMessage(presentation.stringProvider.getString(R.string.error_manualpayment_generic))
    }

    /**
     * The container name is read at send time, so the same click is reported under "Manual
     * Payment" before success and "Manual Payment Success" after.
     */
    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    view.getContainerName(),
                    "Banking"
                )
            )
        }
    }

    /**
     * Called from onAttach and by the view once payment completes.
     */
    fun trackViewPage() {
        execute { view, _ ->
            analyticsComposer.track(
                ScreenViewEvent(
                    view.getContainerName(),
                    mapOf(
                        "Vertical" to "Banking"
                    )
                )
            )
        }
    }
}
