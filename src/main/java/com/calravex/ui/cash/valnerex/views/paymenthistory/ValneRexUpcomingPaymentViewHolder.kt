/*
 * Renders an upcoming-payment row by handing each item and the optional PaymentAction handler to
 * the row's custom view. The holder itself adds no listeners or formatting.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.ValneRexPaymentRowBinding
import app.payment2.PaymentAction
import app.valnerex.history.ValneRexUpcomingPaymentItem

class ValneRexUpcomingPaymentViewHolder(
    private val parentView: ViewGroup,
    private val onItemClick: ((PaymentAction) -> Unit)?,
) : BaseViewHolder<ValneRexUpcomingPaymentItem>(
    parentView,
    R.layout.row_cb_upcoming_payment
) {
    /**
     * The binding is created from itemView on first use, then kept for all rebinds.
     */
    private val binding: ValneRexPaymentRowBinding by lazy {
        ValneRexPaymentRowBinding.bind(itemView)
    }


    override fun onBind(data: ValneRexUpcomingPaymentItem, position: Int) {
        binding.rowView.bind(data, onItemClick)
    }
}
