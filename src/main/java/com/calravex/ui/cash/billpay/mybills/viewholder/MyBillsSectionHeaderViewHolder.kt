/*
 * Shows a section title row in the my-bills list: the holder inflates its row layout, binds it on
 * first access, and copies each item's title into the title text.
 */
package com.calravex.ui.cash.billpay.mybills.viewholder

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.RowCashMybillsSectionHeaderBinding

class MyBillsSectionHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<SectionHeaderItem>(parent, R.layout.row_cash_mybills_section_header) {
    val binding: RowCashMybillsSectionHeaderBinding by lazy {
        RowCashMybillsSectionHeaderBinding.bind(itemView)
    }

    override fun onBind(data: SectionHeaderItem, position: Int) {
        binding.titleText.text = data.title
    }
}
