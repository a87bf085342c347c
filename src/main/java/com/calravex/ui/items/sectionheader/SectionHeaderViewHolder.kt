/*
 * Fills a section header row with the title text, a bold or regular style, the subtitle's
 * visibility and a tooltip image that stays hidden.
 */
package com.calravex.ui.items.sectionheader

import android.view.View
import android.view.ViewGroup
import app.binding.TooltipBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class SectionHeaderViewHolder(parent: ViewGroup
) : BaseItemViewHolder<SectionHeaderItem>(parent, R.layout.item_section_header) {

    val binding: TooltipBinding = TooltipBinding.bind(itemView)

    override fun onBind(data: SectionHeaderItem, position: Int) {
        with(binding) {
            titleText.text = data.title
            titleText.setTextAppearance(if (data.isBold) R.style.ScLatoBold10 else R.style.ScLatoRg10)
            // The subtitle is only shown for the "more offers" header
            if (data.title.contains(itemView.context.getString(R.string.more_offers), ignoreCase = true)) {
                subtitleText.visibility = View.VISIBLE
            } else {
                subtitleText.visibility = View.GONE
            }
            // The image is hidden on every bind, so a recycled row never keeps it visible.
            tooltipImage.visibility = View.GONE
        }
    }
}
