/*
 * Shows one past payment as a row, and a tap anywhere on it reports the item's statement id to the
 * caller.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.RowCbPaymentHistoryBinding
import app.valnerex.history.ValneRexPaymentHistoryItem

class ValneRexPaymentHistoryViewHolder(
    private val parentView: ViewGroup,
    private val onClickAction: (String) -> Unit
) : BaseViewHolder<ValneRexPaymentHistoryItem>(
    parentView,
    R.layout.row_cb_payment_history
) {
    private val binding: RowCbPaymentHistoryBinding by lazy {
        RowCbPaymentHistoryBinding.bind(itemView)
    }

    override fun onBind(data: ValneRexPaymentHistoryItem, position: Int) {
        binding.rowView.bind(data)
        // The listener is set again on every bind, so a recycled row reports the statement of its
        // current item rather than an earlier one.
        itemView.setOnClickListener {
            onClickAction(data.statementId)
        }
    }
}
