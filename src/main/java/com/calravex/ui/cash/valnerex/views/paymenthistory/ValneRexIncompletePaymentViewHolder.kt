/*
 * Renders an incomplete-payment row. Each bind hands the item and the nullable PaymentAction
 * handler to the row's custom view, so any click behaviour lives in that view rather than in the
 * holder.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.view.ViewGroup
import com.calravex.R
import app.valnerex.history.ValneRexIncompletePaymentItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.ValneRexIncompletePaymentRowViewBinding
import app.payment2.PaymentAction

class ValneRexIncompletePaymentViewHolder(
    private val parentView: ViewGroup,
    private val onItemClick: ((PaymentAction) -> Unit)?,
) : BaseViewHolder<ValneRexIncompletePaymentItem>(
    parentView,
    R.layout.row_cb_incomplete_payment
) {
    private val binding: ValneRexIncompletePaymentRowViewBinding by lazy {
        ValneRexIncompletePaymentRowViewBinding.bind(itemView)
    }


    override fun onBind(data: ValneRexIncompletePaymentItem, position: Int) {
        // The handler may be null, and it is passed through unchanged.
        binding.rowView.bind(data, onItemClick)
    }
}
