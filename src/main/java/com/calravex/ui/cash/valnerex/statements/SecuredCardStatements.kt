/*
 * Wraps a list of credit card statements in which includeUpcoming means the first entry is the
 * upcoming statement rather than a finished one. The getters split the list into upcoming, current
 * and visible parts. The payment-model, closing-date and due-date helpers all work only on the
 * visible part, so the upcoming entry never feeds them.
 */
package com.calravex.ui.cash.valnerex.statements

import com.calravex.sdk.model.BuilderPaymentModel
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.stack.api.swagger.models.CreditCardStatement
import org.threeten.bp.LocalDate

data class SecuredCardStatements(
    val includeUpcoming: Boolean,
    val statements: List<CreditCardStatement>,
    /** The page size they were requested with; 0 when not known. */
    val pageNumber: Int = 0
) {

    val statementCount
        get() = statements.size

    /**
     * With includeUpcoming the current statement sits at index 1, so a one-item list gives null;
     * without it, index 0 is current.
     */
    fun getCurrentStatement(): CreditCardStatement? = when {
        statements.isNotEmpty() && !includeUpcoming -> statements[0]
        statements.size > 1 && includeUpcoming -> statements[1]
        else -> null
    }

    fun getUpcomingStatement(): CreditCardStatement? = when {
        statements.isNotEmpty() && includeUpcoming -> statements[0]
        else -> null
    }

    /**
     * Drops the upcoming entry at index 0 when includeUpcoming is set; an empty list is returned
     * unchanged.
     */
    fun getVisibleStatements(): List<CreditCardStatement> = when {
        includeUpcoming && statements.isNotEmpty() -> statements.subList(1, statements.size)
        else -> statements
    }

    /**
     * Keeps list order, skips PENDING statements and takes at most three. The month label comes
     * from the day before the statement date, so a statement dated on the first of a month is
     * labelled with the previous month.
     */
    fun getPaymentModels(): List<BuilderPaymentModel> = getVisibleStatements()
            .filter { statement -> statement.paymentStatus != CreditCardStatement.PaymentStatusEnum.PENDING }
            .take(3).map { recentStatement ->
                val month = DateUtils.stringFromLocalDate(
                    recentStatement.statementDate.minusDays(1),
                    DateFormat.MMM
                )

                // FAILED and MISSED show the whole balance and NONE shows zero. Any other status
                // shows the amount paid, so a 500.0 balance with 120.0 remaining gives 380.0.
                val paymentAmount = when (recentStatement.paymentStatus) {
                    CreditCardStatement.PaymentStatusEnum.FAILED,
                    CreditCardStatement.PaymentStatusEnum.MISSED -> recentStatement.statementBalance
                    CreditCardStatement.PaymentStatusEnum.NONE -> 0.0
                    else -> recentStatement.statementBalance - recentStatement.remainingStatementBalance
                }

                // Only FAILED and MISSED count as unpaid; NONE and every other status count as
                // paid.
                val isPaid = recentStatement.paymentStatus != CreditCardStatement.PaymentStatusEnum.FAILED
                    && recentStatement.paymentStatus != CreditCardStatement.PaymentStatusEnum.MISSED

                BuilderPaymentModel(month, paymentAmount, isPaid)
            }

    /**
     * Matches closing dates in the calendar month before serverTimeNow. In January, minusMonths(1)
     * moves to December of the previous year.
     */
    fun hasCompletedStatementInNextMonth(serverTimeNow: LocalDate): Boolean =
        with(serverTimeNow.minusMonths(1)) {
            // Year must match as well as month, so the same month in another year doesn't count.
            getVisibleStatements().any { statement ->
                statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.COMPLETED &&
                        statement.nextClosingDate.year == this.year &&
                        statement.nextClosingDate.month == this.month
            }
        }

    fun getPaymentDueDateText(serverTimeNow: LocalDate): String {
        // && binds tighter than ||, so the isBefore check applies only to PENDING; FAILED and MISSED
        // always qualify.
        val statements = getVisibleStatements().filter { statement ->
            statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.FAILED ||
                statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.MISSED ||
                statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING &&
                statement.paymentDueDate.isBefore(serverTimeNow)
        }

        // Gives an empty string when nothing qualifies; otherwise it uses the first qualifying
        // statement in list order.
        return if (statements.isEmpty()) ""
        else DateUtils.stringFromLocalDate(statements.first().paymentDueDate, DateFormat.MMM_DD_YYYY)
    }
}
