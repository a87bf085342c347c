/*
 * Shows a section header in the cash settings list by setting the header item's title as the text
 * of the row's single text view.
 */
package com.calravex.ui.cash.settings.views

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.SingleTextViewBinding as SettingsHeaderRowBinding

class CashHeaderRowSettingsViewHolder(parentView: ViewGroup) :
    BaseItemViewHolder<CashHeaderItem>(parentView, R.layout.row_cash_settings_header) {

    private val binding by lazy { SettingsHeaderRowBinding.bind(itemView) }

    override fun onBind(data: CashHeaderItem, position: Int) {
       binding.textView.text = data.title
    }
}
