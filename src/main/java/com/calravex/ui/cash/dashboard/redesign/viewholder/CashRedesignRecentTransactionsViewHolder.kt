/*
 * Shows the recent transactions row in one of three states: error, empty, or a list of
 * transactions. Each bind first hides every state view and then shows only the ones the chosen
 * state needs. The retry button switches the row to loading and asks the caller to reload. The new
 * data then arrives through a later bind. Each bind reports the module as seen, with a name that
 * marks the error state.
 */
package com.calravex.ui.cash.dashboard.redesign.viewholder

import android.view.View
import android.view.ViewGroup
import adapters.RecentTransactionsAdapter
import com.calravex.R
import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem
import com.calravex.sdk.model.TransactionItem
import adapter.BaseItemViewHolder
import app.binding.TransactionsCardBinding as RecentTransactionsRowBinding

class CashRedesignRecentTransactionsViewHolder(
    parentView: ViewGroup,
    private val onCashbackClick: (TransactionItem) -> Unit,
    private val onReloadClick: () -> Unit,
    private val onSeeAllTransactionsClick: () -> Unit,
    private val onSeenModule: (String, String) -> Unit
) : BaseItemViewHolder<DashboardRedesignRecentTransactionsItem>(
    parentView, R.layout.row_cashredesign_dashboard_recent_transactions
) {

    private val binding: RecentTransactionsRowBinding by lazy {
        RecentTransactionsRowBinding.bind(itemView)
    }

    override fun onBind(data: DashboardRedesignRecentTransactionsItem, position: Int) {
        // Holders are reused, so all five views are hidden before any are shown. Without this
        // reset, views from an earlier state, such as the error layout, would stay visible.
        binding.loadingView.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
        binding.transactionsRecyclerView.visibility = View.GONE
        binding.viewAllTransactionsRow.visibility = View.GONE

        // The loading view shown here stays up until the next bind resets it.
        binding.retryButton.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
            onReloadClick.invoke()
        }

        binding.viewAllTransactionsRow.setOnClickListener {
            onSeeAllTransactionsClick.invoke()
        }

        val listName: String
        // Failure is checked first, so a failed item shows only the error layout even if its list
        // is not empty.
        when {
            data.isFailed -> {
                listName = "Recent Transactions - Error State"
                binding.errorLayout.visibility = View.VISIBLE
            }
            // An empty list still shows the view-all row, so the full history stays reachable.
            data.transactionsList.isEmpty() -> {
                listName = "Recent Transactions"
                binding.emptyLayout.visibility = View.VISIBLE
                binding.viewAllTransactionsRow.visibility = View.VISIBLE
            }
            else -> {
                listName = "Recent Transactions"
                bindTransactions(data.transactionsList)
            }
        }

        onSeenModule.invoke(listName, "Banking")
    }

    /**
     * Builds a new adapter on each bind, passing the cashback click callback through. It then
     * shows the list together with the view-all row.
     */
    private fun bindTransactions(transactionsList: List<TransactionItem>) {
        val adapter = RecentTransactionsAdapter(
            transactionsList,
            onCashbackClick
        )
        binding.transactionsRecyclerView.adapter = adapter
        binding.transactionsRecyclerView.visibility = View.VISIBLE
        binding.viewAllTransactionsRow.visibility = View.VISIBLE
    }
}
