/*
 * Shows a list of transactions inside a dashboard row using a nested RecyclerView. The caller
 * supplies the adapter, which is attached once with a vertical layout manager. Each bind then
 * swaps in the item's transactions.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexFailureTransactionsItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.ui.cash.recyclerview.ItemAdapter
import app.binding.ViewCreditBoosterFailureTransactionsBinding

internal class ValneRexFailureTransactionsViewHolder(
    parentView: ViewGroup,
    transactionAdapter: ItemAdapter<TransactionableItem>
) : BaseViewHolder<DashboardValneRexFailureTransactionsItem>(
    parentView,
    R.layout.view_credit_booster_failure_transactions
) {

    private val binding by lazy { ViewCreditBoosterFailureTransactionsBinding.bind(itemView) }

    /**
     * Runs once per holder, so the layout manager and adapter are attached once and reused across
     * recycled binds. Touching binding here performs its lazy bind.
     */
    init {
        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recentTransactions.configureRecyclerView(llm, transactionAdapter)
    }

    override fun onBind(data: DashboardValneRexFailureTransactionsItem, position: Int) {
        // toMutableList makes a new list, so the view never holds the item's own list.
        binding.recentTransactions.updateRecyclerViewList(data.transactionableList.toMutableList())
    }
}
