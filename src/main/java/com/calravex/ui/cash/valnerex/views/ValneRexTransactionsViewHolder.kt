/*
 * Shows a recent-transactions widget as one row that holds a nested vertical list. The nested list
 * gets its layout manager and the shared adapter once, when the holder is built. Each bind then
 * replaces that list's contents and reports a module view through the callback.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexTransactionsItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.cash.recyclerview.StackRecyclerView
import app.binding.RecentTransactionsBinding

class ValneRexTransactionsViewHolder(
    parentView: ViewGroup,
    transactionAdapter: ItemAdapter<TransactionableItem>,
    private val onViewModule: (String, String) -> Unit
) : BaseViewHolder<DashboardValneRexTransactionsItem>(
    parentView, R.layout.view_credit_booster_recent_transactions
) {

    private val binding: RecentTransactionsBinding by lazy {
        RecentTransactionsBinding.bind(itemView)
    }

    /**
     * Setup runs once per holder, so the same adapter serves every later bind of this row.
     */
    init {
        with(binding) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recentTransactionsRv.configureRecyclerView(layoutManager, transactionAdapter)
        }
    }

    override fun onBind(data: DashboardValneRexTransactionsItem, position: Int) {
        with(binding) {
            // toMutableList makes a new list, so the adapter never receives the item's own list
            // object.
            recentTransactionsRv.updateRecyclerViewList(data.transactionableList.toMutableList())
            // This call runs on every bind, including rebinds of a recycled row.
            onViewModule("Credit Booster Recent Transactions Widget", "Credit Builder")
        }
    }
}
