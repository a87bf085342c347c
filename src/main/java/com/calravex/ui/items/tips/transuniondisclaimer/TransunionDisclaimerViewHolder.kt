/*
 * Renders a disclaimer item by configuring one custom disclaimer view: a type chosen from the
 * links flag, the item's gravity, and a click callback that forwards an int to the optional
 * onClick.
 */
package com.calravex.ui.items.tips.transuniondisclaimer

import android.view.ViewGroup
import app.binding.TransunionDisclaimerBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class TransunionDisclaimerViewHolder(
  parent: ViewGroup,
  private val onClick: ((Int) -> Unit)? = null,
) : BaseItemViewHolder<TransunionDisclaimerItem>(parent, R.layout.item_transuniondisclaimer) {

  private val binding: TransunionDisclaimerBinding by lazy { TransunionDisclaimerBinding.bind(itemView) }

  override fun onBind(data: TransunionDisclaimerItem, position: Int) {
    with(binding) {
      disclaimerView.setTransunionDisclaimerType(
        if (data.displayLinks) 1 else 0
      )
      disclaimerView.setLayoutGravity(data.gravity)
      // When no onClick is supplied, clicks reported by the view are ignored.
      disclaimerView.setClickCallback { onClick?.invoke(it) }
    }
  }
}
