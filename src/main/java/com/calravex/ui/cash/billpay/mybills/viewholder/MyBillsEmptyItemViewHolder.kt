/*
 * Shows a message row for an empty section of the bills list; each bind copies the item's message
 * into the message text, overwriting whatever a recycled row showed before.
 */
package com.calravex.ui.cash.billpay.mybills.viewholder

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.RowCashMybillsEmptyItemBinding

class MyBillsEmptyItemViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<EmptyItem>(parent, R.layout.row_cash_mybills_empty_item) {
    val binding: RowCashMybillsEmptyItemBinding by lazy {
        RowCashMybillsEmptyItemBinding.bind(itemView)
    }

    override fun onBind(data: EmptyItem, position: Int) {
        binding.messageText.text = data.message
    }
}
