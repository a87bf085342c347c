/*
 * Turns card and statement data into list items for the payment history screen.
 * buildPendingPayments derives zero or two pending-payment items from the current statement's
 * remaining balance and the card's delinquency. buildStatementItems maps each visible statement to
 * a month label and a status chosen by resolveStatus, which in turn uses isPaidOnTime. No state is
 * kept between calls.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import app.valnerex.model.CBCard
import app.valnerex.model.isDelinquent
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPaymentStatus
import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPendingPaymentStatus
import com.calravex.util.DateFormat
import com.calravex.util.getDaysBetweenString
import com.calravex.util.toString
import com.stack.api.swagger.models.CreditCardStatement
import app.valnerex.history.ValneRexIncompletePaymentItem
import app.valnerex.history.ValneRexPaymentHistoryItem
import app.valnerex.history.ValneRexUpcomingPaymentItem
import providers.StringProvider
import javax.inject.Inject

class PaymentHistoryInteractor @Inject constructor(private val stringProvider: StringProvider) {

    fun buildPendingPayments(
        statements: SecuredCardStatements,
        boosterCard: CBCard
    ): List<Any> {
        val pendingPaymentItems = mutableListOf<Any>()
        val currentStatement = statements.getCurrentStatement()

        // Only a positive remaining balance counts. A balance of 120.5 gives an amount of 120.5
        // and a true flag. A balance of 0, a negative balance or no current statement gives 0.0
        // and false.
        val upcomingPaymentAmount =
            currentStatement?.remainingStatementBalance?.takeIf { it > 0 } ?: 0.0

        val hasUpcomingPaymentBalance =
            currentStatement?.remainingStatementBalance?.let { it > 0 } ?: false

        val totalDueAmount = boosterCard.delinquency?.dueAmount ?: 0.0

        val isDelinquent = boosterCard.isDelinquent

        // Case 1: Upcoming payment (only balance exists, no delinquency)
        if (!isDelinquent && hasUpcomingPaymentBalance && currentStatement != null) {
            val dueDate = currentStatement.paymentDueDate
            val paymentDate = dueDate.getDaysBetweenString(stringProvider)
            pendingPaymentItems.add(
                ValneRexUpcomingPaymentItem(
                    upcomingPaymentAmount,
                    paymentDate,
                    ValneRexPendingPaymentStatus.UPCOMING_PAYMENT
                )
            )
        } else if (isDelinquent && hasUpcomingPaymentBalance) {
            // Case 2: Payment issue (delinquency + balance)
            pendingPaymentItems.add(
                ValneRexIncompletePaymentItem(
                    totalDueAmount,
                    ValneRexPendingPaymentStatus.PAYMENT_OVERDUE
                )
            )

            // For example, a delinquent card with dueAmount 40 and remaining balance 200 yields
            // Incomplete(40, PAYMENT_OVERDUE) then Incomplete(200, TOTAL_DUE), in that order.
            pendingPaymentItems.add(
                ValneRexIncompletePaymentItem(
                    upcomingPaymentAmount,
                    ValneRexPendingPaymentStatus.TOTAL_DUE
                )
            )
        }

        return pendingPaymentItems.filterNotNull()
    }

    /**
     * Statements whose status resolves to null are dropped. The !! in the map relies on
     * resolveStatus returning the same non-null result for the same statement a second time. The
     * month label is one month before statementDate, so a January statement is labelled December
     * of the previous year.
     */
    fun buildStatementItems(statements: SecuredCardStatements): List<ValneRexPaymentHistoryItem> {
        return statements.getVisibleStatements()
            .filter { resolveStatus(it) != null }
            .map { statement ->
                ValneRexPaymentHistoryItem(
                    statementId = statement.id,
                    paymentMonth = statement.statementDate.minusMonths(1).toString(DateFormat.MMMM_YYYY),
                    status = resolveStatus(statement)!!
                )
            }
    }

    private fun resolveStatus(statement: CreditCardStatement): ValneRexPaymentStatus? {
        return when {
            // Branch order decides the status. COMPLETED with a paymentDate not after the due
            // date, or with no paymentDate, gives ON_TIME. A COMPLETED statement paid after its
            // due date skips this branch and lands in NOT_FULL alongside MISSED. NONE gives
            // NO_BALANCE, and any other status gives null, which buildStatementItems filters out.
            statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.COMPLETED &&
                    !isPaidOnTime(statement) -> ValneRexPaymentStatus.ON_TIME

            statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.MISSED ||
                    isPaidOnTime(statement) -> ValneRexPaymentStatus.NOT_FULL

            statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.NONE -> ValneRexPaymentStatus.NO_BALANCE

            else -> null
        }
    }

    /**
     * True only for a COMPLETED statement that has a payment date and passes the isAfter check against
     * the due date.
     */
    private fun isPaidOnTime(statement: CreditCardStatement): Boolean {
        return statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.COMPLETED &&
                statement.paymentDate != null &&
                statement.paymentDate.isAfter(statement.paymentDueDate)
    }
}
