/*
 * Recycler view holder that shows a nested vertical list of recent transactions. The nested
 * recycler gets its layout manager and the shared adapter once, when the holder is created. Each
 * bind then replaces that adapter's list and calls onViewModule with two fixed strings.
 */
package app.valnerex.balance

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import app.binding.RecentTransactionsBinding as RecentTransactionsBinding3
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexTransactionsItem

class ValneRexTransactionsHolder(
        parentView: ViewGroup,
        transactionAdapter: TypedRecyclerAdapter,
        private val onViewModule: (String, String) -> Unit)
    : BaseItemViewHolder<Any>(parentView, R.layout.view_credit_booster_recent_transactions) {

    private val binding: RecentTransactionsBinding3 by lazy { RecentTransactionsBinding3.bind(itemView) }

    /**
     * Runs once per holder and not per bind, so a recycled holder keeps the same layout manager
     * and adapter and only its list data changes.
     */
    init {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        with(binding) {
            recentTransactionsRecycler.configureRecyclerView(layoutManager, transactionAdapter)
        }
    }

    protected fun bindTransactions(data: DashboardValneRexTransactionsItem, position: Int) {
        with(binding) {
            // toMutableList hands over a new list, so the adapter never holds the item's own
            // collection.
            recentTransactionsRecycler.updateRecyclerViewList(data.transactionableList.toMutableList())
            // Runs on every bind, including rebinds of a recycled holder, with the same two
            // strings each time.
            onViewModule("Credit Booster Recent Transactions Widget", "Credit Builder")
        }
    }

    override fun onBind(item: Any, position: Int) {
        // Any item that is not a DashboardValneRexTransactionsItem makes this cast throw
        // ClassCastException.
        bindTransactions(item as DashboardValneRexTransactionsItem, position)
    }

}
