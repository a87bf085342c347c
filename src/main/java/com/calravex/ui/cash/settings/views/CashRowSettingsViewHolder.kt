/*
 * Renders one cash settings entry by passing the item's SettingInfo to the menu row view, which
 * draws the row from it.
 */
package com.calravex.ui.cash.settings.views

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.MenuRowBinding as SettingsRowBinding

class CashRowSettingsViewHolder(parentView: ViewGroup) :
    BaseItemViewHolder<CashRowItem>(parentView, R.layout.row_cash_settings_item) {

    private val binding by lazy { SettingsRowBinding.bind(itemView) }

    override fun onBind(data: CashRowItem, position: Int) {
        binding.menuRow.setSettingInfo(data.settingInfo)
    }
}
