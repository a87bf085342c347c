/*
 * Displays one charged transaction as a list row built on the row layout, handing each bound item
 * to the custom view inside it.
 */
package com.calravex.ui.cash.valnerex.views.chargetransaction

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.RowChargedTransactionBinding

class ValneRexChargedTransactionViewHolder(
    private val parentView: ViewGroup,
    private val variant: Int
) : BaseViewHolder<TransactionItem>(parentView, R.layout.row_charged_transaction) {
    /**
     * The binding is created from itemView on first access and reused for every later bind.
     */
    private val binding: RowChargedTransactionBinding by lazy {
        RowChargedTransactionBinding.bind(itemView)
    }

    override fun onBind(data: TransactionItem, position: Int) {
        binding.chargeTransactionItemView.bind(data)
    }
}
