/*
 * Binds a ShadowWithChevronItem onto the chevron view in the item_shadow_with_chevron layout and
 * passes taps on the card to an optional callback.
 */
package com.calravex.ui.items.chevronitem

import android.view.ViewGroup
import app.binding.ChevronCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class ShadowWithChevronViewHolder(
    parent: ViewGroup,
    private val onClick: ((ShadowWithChevronItem) -> Unit)? = null
) : BaseItemViewHolder<ShadowWithChevronItem>(parent, R.layout.item_shadow_with_chevron) {

    // Bound lazily on first use
    private val binding by lazy { ChevronCardBinding.bind(itemView) }

    /**
     * Every field is set again on each bind, defaults included, so a recycled view keeps no values
     * from the item it showed before.
     */
    override fun onBind(data: ShadowWithChevronItem, position: Int) {
        val chevron = binding.chevronView
        chevron.icon = data.iconRes
        chevron.text = data.text
        chevron.logoUrl = data.logoUrl
        chevron.styleForText = data.textStyle
        chevron.iconAccessibility = data.iconAccessibility
        // The listener captures this bind's data, so a tap reports the item bound most recently;
        // with no callback the tap does nothing.
        chevron.setOnClickListener { onClick?.invoke(data) }
    }
}
