/*
 * Shows a titled card with an actions button and a vertical list that mixes incomplete and
 * upcoming payment rows. setup sets the title, wires the button to the caller's action and
 * registers one view holder per row item type, all sharing the same payment-action listener. It
 * also attaches the layout manager, adapter and divider. setItems only replaces the adapter's
 * contents, so rows appear only after setup has attached the adapter to the list. The binding is
 * inflated lazily on first access, which setItems never makes.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.UpcomingPaymentListBinding
import app.valnerex.history.ValneRexIncompletePaymentItem
import app.valnerex.history.ValneRexUpcomingPaymentItem
import app.valnerex.history.ValneRexPaymentListItem
import app.valnerex.history.IncompletePaymentViewHolder
import app.valnerex.history.UpcomingPaymentViewHolder
import app.payment2.PaymentAction

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping

import com.calravex.util.createDefaultRecyclerDivider

class ValneRexUpcomingPaymentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding: UpcomingPaymentListBinding by lazy { createBinding(context, this) }
    private val adapter = TypedRecyclerAdapter()

    private fun createBinding(context: Context, view: ValneRexUpcomingPaymentListView) =
        UpcomingPaymentListBinding.inflate(LayoutInflater.from(context), view, true)

    /**
     * The clicked view is ignored; the button only triggers the caller's action.
     */
    private fun handleClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun createIncompleteViewHolder(
        paymentActionListener: ((PaymentAction) -> Unit)?,
        group: ViewGroup
    ): BaseItemViewHolder<*> =
        IncompletePaymentViewHolder(group, paymentActionListener)

    private fun createUpcomingViewHolder(
        paymentActionListener: ((PaymentAction) -> Unit)?,
        group: ViewGroup
    ): BaseItemViewHolder<*> =
        UpcomingPaymentViewHolder(group, paymentActionListener)


    fun setItems(items: List<ValneRexPaymentListItem>) {
        // replaceItems receives a new mutable list, so later changes to the caller's list do not
        // reach the adapter.
        adapter.replaceItems(items.toMutableList())
    }

    fun setup(
        title: String,
        action: () -> Unit,
        paymentActionListener: ((PaymentAction) -> Unit)?
    ) {
        binding.titleText.text = title
        binding.actionsButton.setOnClickListener { view -> handleClick(action, view) }
        // Each item class gets its own holder factory, and the listener, even when null, is handed
        // to the holders as is.
        adapter.registerViewHolder(
            ViewTypeMapping(
                ValneRexIncompletePaymentItem::class.java
            ) { group -> createIncompleteViewHolder(paymentActionListener, group) })
        adapter.registerViewHolder(
            ViewTypeMapping(
                ValneRexUpcomingPaymentItem::class.java
            ) { group -> createUpcomingViewHolder(paymentActionListener, group) })

        binding.historyPaymentList.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ValneRexUpcomingPaymentListView.adapter
            addItemDecoration(createDefaultRecyclerDivider(context, 0))
        }
    }
}
