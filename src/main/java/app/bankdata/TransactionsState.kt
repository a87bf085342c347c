/*
 * Screen state carrying a single list of transactions for display.
 */
package app.bankdata

import com.calravex.sdk.model.TransactionItem

class TransactionsState(val transactions: List<TransactionItem>) : ViewState()
