/*
 * Binds a transaction row by handing the item and both optional callbacks to the row view, then
 * applying a style only when one was given at construction.
 */
package com.calravex.ui.cash.recyclerview

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionItem
import app.binding.TransactionRowBinding

class TransactionViewHolder(
    private val parentView: ViewGroup,
    private val optionalValue: Int? = null,
    private val onTap: (() -> Unit)? = null,
    private val onItemAction: ((TransactionItem) -> Unit)? = null
) :
    BaseItemViewHolder<TransactionItem>(parentView, R.layout.row_cash_transaction) {

    private val binding by lazy { TransactionRowBinding.bind(itemView) }

    override fun onBind(data: TransactionItem, position: Int) {
       binding.rowView.bind(data, onTap, onItemAction)
        // This value is fixed per holder, so a given holder either restyles on every bind or never
        // does.
        optionalValue?.let {
            binding.rowView.applyStyle(it)
        }
    }

}
