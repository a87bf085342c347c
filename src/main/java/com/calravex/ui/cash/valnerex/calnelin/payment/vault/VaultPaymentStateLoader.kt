/*
 * Loads the booster global state from the repository and maps it to the PaymentAction the payment
 * flow acts on, wrapped in CashCardState. Any error that reaches onErrorReturn becomes a generic
 * CashCardError, so subscribers get a value instead of an error signal.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault

import app.cashback.ResourceText
import app.cashback.mapResponse
import app.payment2.PaymentAction
import app.payment2.PaymentAction.PayDelinquentAction
import app.payment2.PaymentAction.PayStatementBalanceAction
import app.payment2.PaymentAction.ReviewPaymentReportedAction
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import calnelin.factories.ValneRexStateRepository
import com.calravex.R
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import io.reactivex.Single
import network.error.ErrorResponse2 as ErrorResponse
import network.error.ErrorDetails
import javax.inject.Inject

class VaultPaymentStateLoader @Inject constructor(private val autoBuilderRepo: ValneRexStateRepository) {
    fun fetchPaymentState(): Single<CashCardState<PaymentAction, ErrorDetails>> = autoBuilderRepo.getBoosterState(false)
        .mapResponse { toResult(this, it) }
        .onErrorReturn { toErrorResult(it) }

    /**
     * Closed maps to a delinquent payment. Active, Expired and Declined map to a statement balance
     * payment with amountDue. Pending maps to a reported review carrying paymentReported. Any
     * other state throws IllegalStateException.
     */
    private fun mapToUiModel(globalState: AutoBuilderGlobalState): PaymentAction = when (globalState) {
        is AutoBuilderGlobalState.ClosedState -> PayDelinquentAction(globalState.amountDue)
        is AutoBuilderGlobalState.ActiveState -> PayStatementBalanceAction(globalState.amountDue)
        is AutoBuilderGlobalState.ExpiredState -> PayStatementBalanceAction(globalState.amountDue)
        is AutoBuilderGlobalState.DeclinedState -> PayStatementBalanceAction(globalState.amountDue)
        is AutoBuilderGlobalState.PendingState -> ReviewPaymentReportedAction(globalState.paymentReported)
        else -> throw IllegalStateException()
    }

    private companion object {
        /**
         * Mapping hook passed to mapResponse; it delegates to the loader instance's mapToUiModel.
         */
        fun toResult(loader: VaultPaymentStateLoader, globalState: AutoBuilderGlobalState): PaymentAction {
            return loader.mapToUiModel(globalState)
        }

        /**
         * Every failure gives the same result: the UNMAPPED server error with the generic
         * unknown-error text, whatever the throwable was.
         */
        fun toErrorResult(error: Throwable): CashCardState<PaymentAction, ErrorDetails> {
            val errorMessage = CashGlobalServerError.UNMAPPED
            return CashCardError(
                ErrorResponse(
                    errorMessage,
                    ResourceText(R.string.error_unknown_error)
                )
            )
        }
    }
}
