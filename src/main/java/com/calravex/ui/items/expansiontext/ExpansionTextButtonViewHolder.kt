/*
 * Binds a titled chevron row and flips the item's expanded flag each time the row is tapped.
 */
package com.calravex.ui.items.expansiontext

import android.view.ViewGroup
import app.binding.ChevronRowBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class ExpansionTextButtonViewHolder(parent: ViewGroup) : BaseItemViewHolder<ExpansionTextButtonItem>(parent, R.layout.item_expansion_text_button) {

    override fun onBind(data: ExpansionTextButtonItem, position: Int) {
        ChevronRowBinding.bind(itemView).apply {
            titleText.text = data.text
            chevronImage.isSelected = data.isExpanded

            root.setOnClickListener {
                // The flag is written back into the item itself, so a rebind after scrolling shows
                // the toggled state, and the callback receives the new value.
                data.isExpanded = !data.isExpanded
                chevronImage.isSelected = data.isExpanded
                data.onClickCallback(data.isExpanded)
            }
        }
    }
}
