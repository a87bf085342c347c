/*
 * Row that shows a list of failed transactions inside a nested vertical list. The adapter comes
 * from the caller and is attached once, when the holder is built. Each bind then replaces the
 * adapter's list with the item's transactions.
 */
package app.valnerex.balance

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewCreditBoosterFailureTransactionsBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexFailureTransactionsItem

class FailureTransactionsViewHolder(
    parentView: ViewGroup,
    transactionAdapter: TypedRecyclerAdapter
) : BaseItemViewHolder<Any?>(
    parentView,
    R.layout.view_credit_booster_failure_transactions
) {
    /**
     * Bound lazily to itemView; the first access happens in init.
     */
    private val binding: ViewCreditBoosterFailureTransactionsBinding by lazy { ViewCreditBoosterFailureTransactionsBinding.bind(itemView) }

    init {
        binding.recentTransactions.configureRecyclerView(
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ), transactionAdapter
        )
    }

    protected fun bindTransactions(data: DashboardValneRexFailureTransactionsItem, position: Int) {
        // toMutableList hands over a new list, so the item's own list is not the one passed in.
        binding.recentTransactions.updateRecyclerViewList(data.transactionableList.toMutableList())
    }

    override fun onBind(item: Any?, position: Int) {
        // The item must be a DashboardValneRexFailureTransactionsItem; any other type throws
        // ClassCastException.
        bindTransactions(item as DashboardValneRexFailureTransactionsItem, position)
    }
}
