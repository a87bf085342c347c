/*
 * Builds the confirmation card's text from freshly fetched statements and tracks the balance left
 * after the payment. loadViewData skips the network and emits a null item while the account has a
 * due amount. Otherwise it fetches statements and maps them through buildViewData, which also
 * overwrites remainingBalance. hasRemainingBalance reads that field, so it gives the cached
 * statement balance until a load finishes and the post-payment figure after that.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

import app.valnerex.model.ValneRexStateHolder
import android.content.Context
import com.calravex.R
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import io.reactivex.Single
import kotlin.math.abs
import app.autopay.CashCardRepository
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import app.cashback.mapResponse
import app.wrapper.ValueWrapper
import app.wrapper.CashCardState
import network.error.ErrorDetails
import javax.inject.Inject

class PaymentConfirmationInteractor @Inject constructor(
    private val context: Context,
    private val networkInteractor: CashCardRepository,
    private val accountManager: ValneRexStateHolder
) {
    /**
     * Written by init and buildViewData and read by hasRemainingBalance, so the presenter's
     * routing depends on which of the two wrote it last.
     */
    private var remainingBalance: Double

    init {
        // Falls back to 0.0 when no statements state or current statement is cached, so
        // hasRemainingBalance can answer before any load.
        remainingBalance = accountManager.statementsState?.getCurrentStatement()?.remainingStatementBalance ?: 0.0
    }

    private fun buildViewData(
        paymentAmount: Double,
        statements: SecuredCardStatements
    ): ValneRexPaymentConfirmationViewDataItem {
        val currentStatement = statements.getCurrentStatement()
        val currentBalance = currentStatement?.remainingStatementBalance ?: 0.0
        // Clamped at zero so an overpayment counts as paid off: a balance of 120.0 with a payment
        // of 150.0 gives 0.0, while a payment of 50.0 gives 70.0.
        remainingBalance = (currentBalance - paymentAmount).coerceAtLeast(0.0)

        // The paid-off copy appears only when the payment covers the balance or there is no
        // current statement.
        return if (remainingBalance == 0.0 || currentStatement == null) {
            ValneRexPaymentConfirmationViewDataItem(
                primaryText = context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance),
                hightlightText = context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance_highlight),
                secondaryText = context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance_secondary_text),
                actionBtnText = context.getString(R.string.credit_booster_payment_confirmation_no_remaining_balance_button),
                actionBtnTrackName = context.getString(R.string.credit_booster_payment_confirmation_increase_credit_click_type),
                actionBtnVerticalName = context.getString(R.string.credit_builder_vertical),
                autoPay = isAutoPayEnabled()
            )
        } else {
            // abs makes the count positive whether the due date is past or future, so due in 5
            // days and due 5 days ago both give 5; the same int picks the plural form and fills
            // it.
            val daysDiff = abs(ChronoUnit.DAYS.between(currentStatement.paymentDueDate, LocalDate.now()).toInt())

            // The card label combines the card name string with the holder's last four digits in
            // parentheses.
            ValneRexPaymentConfirmationViewDataItem(
                primaryText = context.getString(
                    R.string.credit_booster_payment_confirmation_with_remaining_balance,
                    context.resources.getQuantityString(R.plurals.days, daysDiff, daysDiff),
                    "${context.getString(R.string.sesame_cash)} (${accountManager.lastFourDigits})"
                ),
                hightlightText = null,
                secondaryText = context.getString(R.string.credit_booster_payment_confirmation_with_remaining_balance_secondary_text),
                actionBtnText = context.getString(R.string.credit_booster_payment_confirmation_with_remaining_balance_button),
                actionBtnTrackName = context.getString(R.string.credit_booster_payment_confirmation_paymore_click_type),
                actionBtnVerticalName = context.getString(R.string.credit_builder_vertical),
                autoPay = isAutoPayEnabled()
            )
        }
    }

    /**
     * Before any load this reflects the cached statement, not the payment just made.
     */
    fun hasRemainingBalance(): Boolean {
        return remainingBalance > 0.0
    }

    /**
     * On the due-amount branch no request is made and remainingBalance keeps its init value.
     */
    fun loadViewData(paymentAmount: Double): Single<CashCardState<ValneRexPaymentConfirmationViewDataItem?, ErrorDetails>> = if (accountManager.hasDueAmount) {
        Single.just(ValueWrapper(null))
    } else {
        // buildViewData runs only when the fetch succeeds, and it updates remainingBalance as a
        // side effect.
        networkInteractor.fetchStatements().mapResponse {
            buildViewData(paymentAmount, it)
        }
    }

    /**
     * Read from the holder on each call, so both text branches use the current flag.
     */
    fun isAutoPayEnabled() = accountManager.isAutoPayEnabled
}
