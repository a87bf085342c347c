/*
 * Displays a date header row in the cash transaction list by copying the item's dateString into
 * the title text view of the header layout.
 */
package com.calravex.ui.cash.recyclerview

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionDateHeaderItem
import app.binding.DateTitleBinding as TransactionDateHeaderBinding

class TransactionHeaderViewHolder(private val parentView: ViewGroup) :
    BaseItemViewHolder<TransactionDateHeaderItem>(parentView, R.layout.row_cash_transaction_date_header) {

    /**
     * Created once per holder on first access, then reused for every later bind.
     */
    private val binding by lazy { TransactionDateHeaderBinding.bind(itemView) }

    override fun onBind(data: TransactionDateHeaderItem, position: Int) {
       binding.dateTitle.text = data.dateString
    }

}
