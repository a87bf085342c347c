/*
 * Row holder that sets a SectionHeaderItem's text on the one text view of the section header
 * layout.
 */
package com.calravex.ui.items.mortgageabout.sectionheader

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.SingleTextViewBinding as SectionHeaderBinding
import com.calravex.R

class SectionHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<SectionHeaderItem>(parent, R.layout.item_mortgagesabout_sectionheader) {

    /**
     * Uses the generic single-text binding under a local alias, created once per holder on first
     * use.
     */
    private val binding by lazy { SectionHeaderBinding.bind(itemView) }

    override fun onBind(data: SectionHeaderItem, position: Int) {
        binding.textView.text = data.headerText
    }
}
