package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import com.stack.api.swagger.models.CreditCardStatementWithTransactions
import state.Action

/**
 * Asks the monthly breakdown reducer to show this statement with its transactions.
 */
data class MonthlyBreakdownAction(val statement: CreditCardStatementWithTransactions) : Action
