/*
 * Binds a SectionDividerItem to the item_section_divider layout by passing the whole item to the
 * generated binding.
 */
package com.calravex.ui.items.sectiondivider

import android.view.ViewGroup
import app.binding.SectionDividerItemBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class SectionDividerViewHolder(parent: ViewGroup
) : BaseItemViewHolder<SectionDividerItem>(parent, R.layout.item_section_divider) {

    /**
     * The binding is created on first use and then reused for each later bind.
     */
    val binding by lazy { SectionDividerItemBinding.bind(itemView) }

    override fun onBind(data: SectionDividerItem, position: Int) {
        binding.setItem(data)
    }
}
