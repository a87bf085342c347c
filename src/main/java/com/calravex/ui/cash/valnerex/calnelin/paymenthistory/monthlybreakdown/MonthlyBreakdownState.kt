/*
 * Immutable snapshot that the reducer emits through the store and the presenter renders. It holds
 * absolute balances, with paymentMade as their difference, plus the mapped transactions, the
 * statement date and the downloadable statement entry.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import com.calravex.ui.cash.valnerex.statements.StatementItem
import state.ViewState
import org.threeten.bp.LocalDate
import com.calravex.sdk.model.TransactionItem

data class MonthlyBreakdownState(
        val paymentStatus: MonthlyBreakdownPaymentStatus,
        val statementBalance: Double,
        val remainingBalance: Double,
        val paymentMade: Double,
        val transactions: List<TransactionItem>,
        val statementDate: LocalDate,
        val statementItem: StatementItem
) : ViewState
