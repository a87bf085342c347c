/*
 * Shows a section's title and, only when the section has tooltip text, a tooltip icon. Clicking
 * the icon passes the section, that text and the clicked view to the callback.
 */
package com.calravex.ui.items.hostedapplication

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.ui.model.ApplicationSection

import callbacks.TriFunction

import com.calravex.R

import app.binding.TooltipBinding as ItemSectionHeaderBinding

import adapter.BaseItemViewHolder

class SectionHeaderViewHolder(
    parent: ViewGroup,
    private val onTooltipClick: TriFunction<ApplicationSection, String, View, Unit>
) : BaseItemViewHolder<ApplicationSection>(parent, R.layout.item_section_header) {

    override fun onBind(data: ApplicationSection, position: Int) {
        // The binding is created from itemView on each bind instead of being kept in a field.
        with(ItemSectionHeaderBinding.bind(itemView)) {
            titleText.text = data.title

            val tooltip = data.tooltip
            if (tooltip == null) {
                // GONE makes the icon take no space. Any click listener set by an earlier bind
                // stays, but a gone icon cannot be tapped.
                tooltipImage.isGone = true
            } else {
                tooltipImage.setOnClickListener { view -> onTooltipClick.invoke(data, tooltip, view) }
                tooltipImage.isVisible = true
            }
        }
    }
}
