/*
 * Builds the payment confirmation card from the latest card statement and the amount just paid.
 * getConfirmationCardViewData fetches statements, stores the balance left after the payment in
 * remainingBalance and picks one of two card layouts. hasRemainingBalance reads that same field
 * later, so its answer reflects the most recent completed fetch, or the cached statement's balance
 * before any fetch. A closed account makes no request and yields a success holding null.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

import android.content.Context
import com.calravex.R
import app.cashback.mapResponse
import app.valnerex.model.ValneRexStateHolder
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import response.ApiResponse
import response.SuccessResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class ValneRexPaymentConfirmationInteractor(
    val context: Context,
    private val networkInteractor: ValneRexNetworkInteractor,
    val accountManager: ValneRexStateHolder
) {
    /**
     * Shared between the statement mapping and hasRemainingBalance; it starts as the cached
     * balance without any payment subtracted.
     */
    private var remainingBalance: Double

    init {
        // Grab remaining balance from latest statement data that we already have.
        remainingBalance = accountManager.creditCardStatement?.remainingStatementBalance ?: 0.0
    }

    fun getConfirmationCardViewData(amount: Double): Single<ApiResponse<ValneRexPaymentConfirmationViewDataItem?, ApiError>> {
        // Returns early without touching remainingBalance, so hasRemainingBalance keeps its
        // earlier value.
        if (accountManager.isAccountClosed()) {
            return Single.just<ApiResponse<ValneRexPaymentConfirmationViewDataItem?, ApiError>>(SuccessResponse(null))
        }

        // Fetch latest statement remaining balance again.
        return networkInteractor.getSecureCardStatements().mapResponse { result ->
            // First thing we need to do is re-calculate the remaining balance.
            val statement = result.statement
            // For example, a balance of 120.0 and a payment of 50.0 leave 70.0. Paying 150.0
            // leaves -30.0, which is not positive, so it takes the no remaining balance card.
            remainingBalance = (statement?.remainingStatementBalance ?: 0.0) - amount

            // A missing statement gives 0.0 minus the amount, which is never positive for a
            // positive amount, and the null check also lets statement be used as non-null inside
            // this branch.
            return@mapResponse if (remainingBalance > 0.0 && statement != null) {
                // Absolute day count, so a due date 5 days ahead and one 5 days past both give 5.
                val numDays = Math.abs(ChronoUnit.DAYS.between(statement.paymentDueDate, LocalDate.now()).toInt())
                // numDays both selects the plural form and fills the number into the text.
                val pluralizeDays = context.resources.getQuantityString(R.plurals.days, numDays, numDays)
                // Account label is shown in parentheses after the account name.
                val accountString = context.getString(R.string.sesame_cash) + " (" + accountManager.getAccountLabel() + ")"
                // The highlight is null here, and the click type marks the pay more path.
                ValneRexPaymentConfirmationViewDataItem(
                    context.getString(R.string.credit_booster_payment_confirmation_with_remaining_balance, pluralizeDays, accountString),
                    null,
                    context.getString(R.string.credit_booster_payment_confirmation_with_remaining_balance_secondary_text),
                    context.getString(R.string.credit_booster_payment_confirmation_with_remaining_balance_button),
                    context.getString(R.string.credit_booster_payment_confirmation_paymore_click_type),
                    context.getString(R.string.credit_builder_vertical),
                    hasAutoPay()
                )
            } else {
                // Carries a highlight string and the increase credit click type instead.
                ValneRexPaymentConfirmationViewDataItem(
                    context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance),
                    context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance_highlight),
                    context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance_secondary_text),
                    context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance_button),
                    context.getString(R.string.credit_booster_payment_confirmation_increase_credit_click_type),
                    context.getString(R.string.credit_builder_vertical),
                    hasAutoPay()
                )
            }
        }
    }

    /**
     * Read from the state holder on each call rather than stored here.
     */
    fun hasAutoPay() = accountManager.isAutoPayEnabled
    /**
     * Strictly positive, so a balance of exactly 0.0 counts as none.
     */
    fun hasRemainingBalance() = remainingBalance > 0.0
}
