/*
 * Fills the header layout from a HeaderSeeMoreItem. Each text view is shown only when its value is
 * non-null, and each tooltip icon only when its text is non-empty. Clicks on the call-to-action
 * and the tooltip icons go to the constructor callbacks along with the bound item.
 */
package com.calravex.ui.items.headerseemore

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.ItemCtaTextBinding
import com.calravex.R

class HeaderSeeMoreViewHolder(
    parent: ViewGroup,
    private val onSeeMoreClick: (data: HeaderSeeMoreItem) -> Unit,
    private val onTooltipClick: (data: HeaderSeeMoreItem, text: String?) -> Unit
) : BaseItemViewHolder<HeaderSeeMoreItem>(parent, R.layout.item_header_see_more) {
    override fun onBind(data: HeaderSeeMoreItem, position: Int) {
        val binding = ItemCtaTextBinding.bind(itemView)
        with(binding) {
            titleText.text = data.title
            titleText.isVisible = data.title != null
            subtitleText.text = data.subTitle
            subtitleText.isVisible = data.subTitle != null
            ctaText.text = data.cta
            // This description is built even when cta is null. In that case the view is hidden a
            // few lines later.
            ctaText.contentDescription = context.getString(
                R.string.default_button_content_desc,
                data.cta
            )
            ctaText.isVisible = data.cta != null
            ctaText.setOnClickListener { onSeeMoreClick(data) }

            pillText.text = data.pillText
            // With no pillTextColor or pillColor set, the pill falls back to the secondary
            // call-to-action colours.
            pillText.setTextColor(
                data.pillTextColor ?: pillText.context.resources.getColor(
                    R.color.secondary_cta_text
                )
            )
            pillText.backgroundTintList = ColorStateList.valueOf(
                data.pillColor ?: pillText.context.resources.getColor(R.color.secondary_cta_bg)
            )
            pillText.isVisible = data.pillText != null

            // This check uses isNullOrEmpty, while the text fields check only for null. A
            // zero-length tooltip text therefore hides its icon, but a zero-length title still
            // shows its view.
            if (!data.titleTooltipText.isNullOrEmpty()) {
                titleTooltipImage.isVisible = true
                titleTooltipImage.setOnClickListener {
                    onTooltipClick(data, data.titleTooltipText)
                }
                titleTooltipImage.contentDescription = data.titleTooltipContentDescription
            } else {
                // Visibility is set in both branches, so an icon made visible by an earlier bind
                // is hidden again.
                titleTooltipImage.isVisible = false
            }

            if (!data.subTitleTooltipText.isNullOrEmpty()) {
                subTitleTooltipImage.isVisible = true
                subTitleTooltipImage.setOnClickListener {
                    onTooltipClick(data, data.subTitleTooltipText)
                }
                subTitleTooltipImage.contentDescription = data.subTitleTooltipContentDescription
            } else {
                subTitleTooltipImage.isVisible = false
            }
        }
    }
}
