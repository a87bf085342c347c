/*
 * Shows recent transactions in one of three states chosen from the bound item: error, empty or a
 * list. onBind first hides every state view, then the when block shows the views for one case and
 * yields the module name, which is reported with "Banking". Reload hides the error and shows the
 * loading view before calling onReloadClick; the holder never clears loading itself, so it stays
 * until the next bind hides it.
 */
package dashboard.redesign.holders

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.adapters.TransactionListAdapter
import app.binding.TransactionsCardBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem
import com.calravex.sdk.model.TransactionItem

internal class RecentTransactionsViewHolder(
    parentView: ViewGroup,
    private val onCashbackClick: (TransactionItem) -> Unit,
    private val onReloadClick: () -> Unit,
    private val onSeeAllTransactionsClick: () -> Unit,
    private val onSeenModule: (String?, String?) -> Unit
) : BaseItemViewHolder<DashboardRedesignRecentTransactionsItem>(parentView, R.layout.row_cashredesign_dashboard_recent_transactions) {

    private val binding by lazy { TransactionsCardBinding.bind(itemView) }

    override fun onBind(data: DashboardRedesignRecentTransactionsItem, position: Int) {
        with(binding) {
            // All five views are reset first because holders are recycled; without this, a list
            // from an earlier item could stay visible beside the error.
            loadingView.isVisible = false
            errorLayout.isVisible = false
            emptyLayout.isVisible = false
            transactionsRecyclerView.isVisible = false
            viewAllTransactionsRow.isVisible = false
            reloadButton.setOnClickListener {
                errorLayout.isVisible = false
                loadingView.isVisible = true
                onReloadClick()
            }
            viewAllTransactionsRow.setOnClickListener { onSeeAllTransactionsClick() }
        }
        // isFailed is checked first, so a failed item with a non-empty list still shows only the
        // error. The empty case also shows the view-all row, while the error case does not.
        val module = when {
            data.isFailed -> with(binding) {
                errorLayout.isVisible = true

                "Recent Transactions - Error State"
            }
            data.transactionsList.isEmpty() -> with(binding) {
                emptyLayout.isVisible = true
                viewAllTransactionsRow.isVisible = true

                "Recent Transactions"
            }
            else -> with(binding) {
                showTransactions(data.transactionsList)

                "Recent Transactions"
            }
        }
        onSeenModule(module, "Banking")
    }

    /**
     * Declared as an extension on the binding so it can reach the views directly; it sets a new
     * TransactionListAdapter on each call, then shows the list and its view-all row.
     */
    private fun TransactionsCardBinding.showTransactions(list: List<TransactionItem>) {
        transactionsRecyclerView.adapter = TransactionListAdapter(list, onCashbackClick)

        transactionsRecyclerView.isVisible = true
        viewAllTransactionsRow.isVisible = true
    }
}
