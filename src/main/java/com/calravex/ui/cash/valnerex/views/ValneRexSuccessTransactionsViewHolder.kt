/*
 * Shows a nested vertical list of transactions. The shared adapter is attached once when the
 * holder is built, and each bind only swaps the list contents.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexSuccessTransactionsItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.ui.cash.recyclerview.ItemAdapter
import app.binding.RecentTransactionsBinding

class ValneRexSuccessTransactionsViewHolder(
        parentView: ViewGroup,
        transactionAdapter: ItemAdapter<TransactionableItem>
): BaseViewHolder<DashboardValneRexSuccessTransactionsItem>(parentView, R.layout.view_credit_booster_success_transactions) {

    private val binding by lazy {
        RecentTransactionsBinding.bind(itemView)
    }

    /**
     * Reading binding here means the view binding is created while the holder is being
     * constructed.
     */
    init {
        // A vertical, non-reversed layout, so the transactions appear top to bottom in list order.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recentTransactionsRv.configureRecyclerView(layoutManager, transactionAdapter)
    }

    override fun onBind(data: DashboardValneRexSuccessTransactionsItem, position: Int) {
        // A mutable copy of the item's list is passed, so the nested list does not share the
        // item's own list object.
        binding.recentTransactionsRv.updateRecyclerViewList(data.transactionableList.toMutableList())
    }
}
