/*
 * Row that shows recent successful transactions in a nested vertical list. The adapter comes from
 * the caller and is attached once in init. Each bind replaces that adapter's list with the item's
 * transactions.
 */
package app.valnerex.balance

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecentTransactionsBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexSuccessTransactionsItem

class SuccessTransactionsViewHolder(
    parentView: ViewGroup,
    transactionAdapter: TypedRecyclerAdapter
) : BaseItemViewHolder<Any?>(
    parentView,
    R.layout.view_credit_booster_success_transactions
) {
    /**
     * Bound lazily to itemView; init makes the first access.
     */
    private val binding: RecentTransactionsBinding by lazy { RecentTransactionsBinding.bind(itemView) }

    init {
        binding.recentTransactionsRv.configureRecyclerView(
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ), transactionAdapter
        )
    }

    protected fun bindTransactions(
        data: DashboardValneRexSuccessTransactionsItem,
        position: Int
    ) {
        // toMutableList passes a new list built from the item's transactions.
        binding.recentTransactionsRv.updateRecyclerViewList(data.transactionableList.toMutableList())
    }

    override fun onBind(item: Any?, position: Int) {
        // The item must be a DashboardValneRexSuccessTransactionsItem, or the cast throws
        // ClassCastException.
        bindTransactions(item as DashboardValneRexSuccessTransactionsItem, position)
    }
}
