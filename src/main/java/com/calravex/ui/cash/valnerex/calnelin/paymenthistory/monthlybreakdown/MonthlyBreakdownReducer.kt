/*
 * Builds the monthly breakdown state from a statement with its transactions. It maps each
 * transaction to a display item, classifies the payment, takes absolute balances and builds the
 * downloadable statement entry. The store calls reduce with its download path as the state
 * argument, so the PDF's directory comes from there.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import com.calravex.cashbase.redux.IllegalActionException
import com.calravex.ui.cash.valnerex.statements.StatementItem
import com.calravex.ui.cash.valnerex.transactions.toTransactionItem
import com.calravex.util.DateFormat
import com.calravex.util.toString
import com.stack.api.swagger.models.CreditCardStatementWithTransactions
import state.Action
import state.ViewState
import providers.StringProvider
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * Turns a MonthlyBreakdownAction into a complete MonthlyBreakdownState.
 */
class MonthlyBreakdownReducer @Inject constructor(private val stringProvider: StringProvider) {

    private fun toPaymentStatus(transactions: CreditCardStatementWithTransactions): MonthlyBreakdownPaymentStatus {
        return when {
            // COMPLETE needs status COMPLETED with isPaymentComplete false, meaning no payment
            // date after the due date. A COMPLETED statement paid after its due date ends up
            // INCOMPLETE, as does any status other than NONE.
            transactions.paymentStatus == CreditCardStatementWithTransactions.PaymentStatusEnum.COMPLETED && !isPaymentComplete(transactions)-> {
                MonthlyBreakdownPaymentStatus.COMPLETE
            }
            transactions.paymentStatus == CreditCardStatementWithTransactions.PaymentStatusEnum.NONE -> {
                MonthlyBreakdownPaymentStatus.NONE
            }
            else ->
            {
                MonthlyBreakdownPaymentStatus.INCOMPLETE
            }
        }

    }

    private fun isPaymentComplete(transactions: CreditCardStatementWithTransactions): Boolean {
        // True only for a COMPLETED statement whose payment date is present and strictly after the
        // due date; a null payment date gives false.
        return transactions.paymentStatus == CreditCardStatementWithTransactions.PaymentStatusEnum.COMPLETED && transactions.paymentDate!= null
                && transactions.paymentDate.isAfter(transactions.paymentDueDate)
    }

    private fun buildState(action: MonthlyBreakdownAction, state: ViewState?): MonthlyBreakdownState {
        // The directory comes only from a DownloadPath; any other state leaves the
        // StatementItem with a null directory.
        val directory = state as? DownloadPath

        val statement = action.statement
        val transactions = statement.transactions.map {
            it.toTransactionItem(DateFormat.MMM_DD_YYYY_H_MM_A)
        }
        val paymentStatus = toPaymentStatus(statement)

        // Both balances are made positive before subtracting. For example, a statement balance of
        // -500.00 and a remaining balance of -200.00 give paymentMade 300.0.
        val statementBalance = Math.abs(statement.statementBalance.toDouble())
        val remainingBalance = Math.abs(statement.remainingStatementBalance.toDouble())
        val paymentMade = statementBalance - remainingBalance
        val statementDate = statement.statementDate
        val statementItem = buildStatementItem(statement, directory)
        return MonthlyBreakdownState(paymentStatus, statementBalance, remainingBalance, paymentMade, transactions, statementDate, statementItem)
    }

    private fun buildStatementItem(transactions: CreditCardStatementWithTransactions, directory: DownloadPath?): StatementItem{
     val statementPeriodList =  getStatementPeriod(transactions.statementDate)
        // The description joins the period ends with " -  ", which has two spaces after the dash.
        // The file name is the month and year plus .PDF, and a null statement URL is replaced by
        // an empty string.
        return StatementItem(
                statementPeriodList[0].toString(DateFormat.MMMM_YYYY),
                statementPeriodList[0].toString(DateFormat.MMM_D) + " -  " + statementPeriodList[1].toString(DateFormat.MMM_D),
                transactions.statementUrl?: "",
                "${statementPeriodList[0].toString(DateFormat.MMMM_YYYY)}.PDF",
                directory?.directoryPath
        )
    }

    // Start and end dates of the statement period, derived from the statement date.
    private fun getStatementPeriod(date: LocalDate): List<LocalDate> {
        // The period covers the whole month before the statement date: a statement dated in March
        // gives the first through the last day of February.
        val fromDate = date.minusMonths(1).withDayOfMonth(1)
        val toDate = date.minusMonths(1).withDayOfMonth(fromDate.lengthOfMonth())
        return listOf(fromDate, toDate )
    }

    /**
     * Only MonthlyBreakdownAction is supported; any other action throws IllegalActionException.
     */
    fun reduce(action: Action, state: ViewState?): MonthlyBreakdownState {
        return when (action) {
            is MonthlyBreakdownAction -> {
                buildState(action, state)
            }
            else -> throw IllegalActionException()
        }
    }
}
