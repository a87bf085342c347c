/*
 * Binds an AccountDetailItem to the item_account_detail layout, showing its label and value text
 * and hiding either one when it is null.
 */
package com.calravex.ui.items.accountdetail

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.LabelValueRowBinding
import com.calravex.R

class AccountDetailViewHolder(
  parent: ViewGroup
) : BaseItemViewHolder<AccountDetailItem>(parent, R.layout.item_account_detail) {

  override fun onBind(data: AccountDetailItem, position: Int) {
    with(LabelValueRowBinding.bind(itemView)) {
      labelText.text = data.label
      // A null label sets GONE, so the view takes no layout space; any non-null text makes it
      // visible.
      labelText.visibility = data.label?.let { View.VISIBLE } ?: View.GONE
      valueText.text = data.value
      valueText.visibility = data.value?.let { View.VISIBLE } ?: View.GONE
      // The color resource is resolved through the view's context on each bind.
      lineView.background = ColorDrawable(itemView.context.getColor(data.lineColor.colorRes))
    }
  }

}
