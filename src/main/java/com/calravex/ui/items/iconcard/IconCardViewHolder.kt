/*
 * Fills an icon card row with its label and icon, and passes taps anywhere on the card to the
 * callback along with the bound item.
 */
package com.calravex.ui.items.iconcard

import android.view.ViewGroup

import com.calravex.R
import com.calravex.util.setSafeOnClickListener

import app.binding.IconTitleCardBinding

import adapter.BaseItemViewHolder

class IconCardViewHolder(
    parent: ViewGroup,
    private val onClickCallback: (item: IconCardItem) -> Unit,
) : BaseItemViewHolder<IconCardItem>(parent, R.layout.item_icon_card) {

    override fun onBind(data: IconCardItem, position: Int) {
        val binding = IconTitleCardBinding.bind(itemView)
        binding.titleText.text = data.text
        binding.iconImage.setImageResource(data.imageRes)
        // The click listener captures this bind's item, so a recycled card reports its current
        // data.
        binding.root.setSafeOnClickListener { onClickCallback(data) }
    }
}
