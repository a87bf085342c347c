/*
 * Shows a date header row in the my-bills list: the holder inflates its own row layout, binds it
 * on first access, and writes each item's date string into the date text.
 */
package com.calravex.ui.cash.billpay.mybills.viewholder

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.RowCashMybillsDateHeaderBinding

class MyBillsDateHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<DateHeaderItem>(parent, R.layout.row_cash_mybills_date_header) {
    val binding: RowCashMybillsDateHeaderBinding by lazy {
        RowCashMybillsDateHeaderBinding.bind(itemView)
    }

    override fun onBind(data: DateHeaderItem, position: Int) {
        binding.dateText.text = data.date
    }
}
