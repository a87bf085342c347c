/*
 * Screen state holding pending and recent transaction lists separately.
 */
package app.bankdata

import com.calravex.sdk.model.TransactionItem

class PendingAndRecentState(
        val pendingTransactions: List<TransactionItem>,
        val recentTransactions: List<TransactionItem>
) : ViewState()
