/*
 * Hosts a vertical list of past payment rows, each built by PaymentHistoryViewHolder with a
 * callback that takes a statement id. setup registers that holder for ValneRexPaymentHistoryItem
 * and attaches the adapter, layout manager and divider to the list. setItems then pushes items
 * through the binding's list. The binding is inflated lazily, so the child layout is attached to
 * this view the first time setup or setItems touches it.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.PaymentHistoryBinding
import app.valnerex.history.ValneRexPaymentHistoryItem
import app.valnerex.history.ValneRexPaymentListItem
import app.valnerex.history.PaymentHistoryViewHolder

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping

import com.calravex.util.createDefaultRecyclerDivider

class ValneRexPaymentHistoryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding: PaymentHistoryBinding by lazy { createBinding(context, this) }
    private val adapter = TypedRecyclerAdapter()

    private fun createBinding(context: Context, view: ValneRexPaymentHistoryListView) =
        PaymentHistoryBinding.inflate(LayoutInflater.from(context), view, true)

    /**
     * The click callback is passed through unchanged, so the holder decides which statement id it
     * reports.
     */
    private fun createRowViewHolder(
        onClickAction: (statementId: String) -> Unit,
        group: ViewGroup
    ): BaseItemViewHolder<*> =
        PaymentHistoryViewHolder(group, onClickAction)

    /**
     * Rows are built only for item types registered in setup, and setup registers
     * ValneRexPaymentHistoryItem alone.
     */
    fun setItems(items: List<ValneRexPaymentListItem>) {
        binding.historyPaymentList.updateRecyclerViewList(items)
    }

    fun setup(onClickAction: (statementId: String) -> Unit) {
        // The factory lambda captures onClickAction, so every row created later reports its clicks
        // to this setup call's callback.
        adapter.registerViewHolder(
            ViewTypeMapping(
                ValneRexPaymentHistoryItem::class.java
            ) { group -> createRowViewHolder(onClickAction, group) })

        binding.historyPaymentList.apply {
            configureRecyclerView(
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                adapter = this@ValneRexPaymentHistoryListView.adapter,
                itemDecoration = createDefaultRecyclerDivider(context, 0)
            )
        }
    }
}
