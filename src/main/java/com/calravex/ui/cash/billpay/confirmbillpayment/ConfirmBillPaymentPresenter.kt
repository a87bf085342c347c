/*
 * Drives the confirm screen: on first attach it pushes the amount, payee, date text and balance
 * into the view, and on confirm it posts a one-time bill payment through BillPaymentRepository. A
 * failure is routed to the dialog or a message. A success emits FlagHolder with the new-payee
 * flag, loads the cash profile through withProfile and hands the view's screen name and
 * description to showConfirmation.
 */
package com.calravex.ui.cash.billpay.confirmbillpayment

import android.content.Context

import app.bankdata.BillPaymentRepository
import app.bankdata.CashProfileNetworkInteractor
import common.exhaustive
import app.cashback.subscribeSingleQueued
import app.cashback.withFailHandling
import app.flags.FlagHolder
import app.wrapper.CashCardError

import cash.profile.CashProfilePresenter

import com.calravex.cashbase.data.model.error.CashTransferServerError
import com.calravex.sdk.model.CashProfileInfo
import com.stack.api.swagger.models.BillPaymentPostParams
import com.stack.api.swagger.models.InlineResponse200

import network.error.ErrorResponse2 as CashTransferError

import emitter.EmitterManager
import javax.inject.Inject

class ConfirmBillPaymentPresenter @Inject constructor(
    private val context: Context,
    private val emitterManager: EmitterManager,
    private val billPaymentInteractor: BillPaymentRepository,
    private val cashNetworkInteractor: CashProfileNetworkInteractor
) : CashProfilePresenter<ConfirmBillPaymentView>(cashNetworkInteractor) {
    /**
     * Returns the same interactor passed to the base constructor.
     */
    override val profileInteractor: CashProfileNetworkInteractor get() {
        return cashNetworkInteractor
    }

    override fun onAttach(view: ConfirmBillPaymentView, initial: Boolean, reattach: Boolean) {
        super.onAttach(view, initial, reattach)
        // Rendering runs only on the initial attach; a reattach leaves the view as it is.
        if (initial) {
            view.setTotal(view.getData().amount)
            view.showPayee(view.getData().payee)
            view.setDateText(view.getPaymentAmount())
            view.showPayment(
                billPaymentInteractor.getLastFourDigits(),
                billPaymentInteractor.getBalance()
            )
        }
    }

    fun confirmPayment() {
        executeIf { postPayment(it) }
    }

    /**
     * The payment is posted with frequency ONCE using the payee id, amount and Calendar from the
     * view's data. Subscription happens only when withFailHandling returns non-null, and both
     * callbacks act on the view they are handed.
     */
    private fun postPayment(view: ConfirmBillPaymentView) {
        billPaymentInteractor
            .createBillPayment(
                view.getData().payee.id,
                view.getData().amount,
                BillPaymentPostParams.FrequencyEnum.ONCE,
                view.getData().paymentDate
            )
            .withFailHandling(this) { presenterView, failResponse ->
                handlePaymentError(failResponse, presenterView)
            }
            ?.subscribeSingleQueued(this) { response, presenterView ->
                handlePaymentSuccess(response, presenterView)
            }
    }

    // Insufficient funds gets its own dialog; any other error is shown as a message
    private fun handlePaymentError(failResponse: CashCardError<*>, view: ConfirmBillPaymentView) =
        when ((failResponse.error as CashTransferError).serverError) {
            // The cast to CashTransferError throws ClassCastException if the failure carries
            // another error type.
            CashTransferServerError.BillPaymentInsufficientFunds -> view.showSubmitting()
            else -> view.showMessage(failResponse.error.userFriendlyMessage.resolve(context))
        }.exhaustive

    private fun handlePaymentSuccess(response: InlineResponse200, view: ConfirmBillPaymentView) {
        // The new-payee flag is emitted before the profile lookup that leads to navigation.
        emitterManager.emitter().emit(FlagHolder(view.getData().isNewPayee))
        withProfile { cashProfileInfo, _ -> navigateToSuccess(view, cashProfileInfo) }
    }

    private fun navigateToSuccess(view: ConfirmBillPaymentView, cashProfileInfo: CashProfileInfo) {
        view.showConfirmation(
            view.getAccountNumber(), view.getPayeeName2(), cashProfileInfo
        )
    }
}
