/*
 * Fills one insurance result row from an InsuranceItem and forwards its taps to the callbacks
 * given to the constructor. The constructor flags choose between two layouts. With isV2layout off,
 * only the highlights link shows. With it on, the title and a rebuilt bullet list show, and
 * canPrefill plus the item's prefill state decide the prefill text, tooltip icon and quote button
 * margin.
 */
package com.calravex.ui.items.autoinsurance

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.InsuranceResultBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.getBulletTextView
import com.calravex.util.updateMargin
import com.calravex.util.extensions.loadImageOrHide

class InsuranceViewHolder(
    private val parent: ViewGroup,
    private val isV2layout: Boolean,
    private val canPrefill: Boolean,
    private val onClick: (InsuranceItem) -> Unit,
    private val onClickHighlights: (InsuranceItem) -> Unit,
    private val onClickGetQuote: (InsuranceItem) -> Unit,
    private val onClickPrefill: (InsuranceItem) -> Unit
) : BaseItemViewHolder<InsuranceItem>(parent, R.layout.item_insurance_result) {

    /**
     * Created lazily on first use, so each holder binds its view once and reuses it for every
     * item.
     */
    private val binding: InsuranceResultBinding by lazy { InsuranceResultBinding.bind(itemView) }

    override fun onBind(data: InsuranceItem, position: Int) {
        binding.image.loadImageOrHide(data.imageUrl)
        // Listeners are set again on each bind so they capture the current item, not one from an
        // earlier bind of this recycled holder.
        binding.getQuoteButton.setOnClickListener { onClickGetQuote(data) }
        binding.websiteText.text = context.getString(R.string.on_insurance_website, data.companyName)
        binding.highlightsText.setOnClickListener { onClickHighlights(data) }
        binding.insuranceTitle.text = data.title
        //if isV2layout is true, the highlights button will be hidden, and the title and bullet will be visible
        binding.highlightsText.isVisible = !isV2layout
        binding.insuranceTitle.isVisible = isV2layout
        binding.bullets.isVisible = isV2layout
        if (isV2layout) {
            // Holders are recycled, so without this clear the previous item's bullets would pile
            // up above the new ones.
            binding.bullets.removeAllViews()
            data.bullets.forEachIndexed { index, bulletText ->
                val isLast = index == data.bullets.size - 1
                // Only the last bullet gets View.VISIBLE as the final argument; with three
                // bullets, indexes 0 and 1 get View.GONE and index 2 gets View.VISIBLE.
                val bulletView = getBulletTextView(
                    parent.context,
                    bulletText,
                    14,
                    R.color.gray_text_label,
                    R.color.gray_text_label,
                    R.font.lato_regular,
                    if (isLast) View.VISIBLE else View.GONE
                )
                binding.bullets.addView(bulletView)
            }

            // Show prefilled elements if user is prefilled and flag is enabled
            if (data.isPrefilled && canPrefill) {
                // The icon always shows for a prefilled item, while the text depends on
                // showActionCardTooltip.
                binding.prefilledText.isVisible = data.showActionCardTooltip
                binding.tooltipIcon.isVisible = true

                binding.prefilledText.setOnClickListener { onClickPrefill(data) }
                binding.tooltipIcon.setOnClickListener { onClickPrefill(data) }

                // Spacing between the quote button and the prefilled elements
                binding.getQuoteButton.updateMargin(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
                )
            } else {
                // A recycled holder may have shown a prefilled item, so its prefill elements and
                // spacing are taken back.
                binding.prefilledText.isVisible = false
                binding.tooltipIcon.isVisible = false
                binding.getQuoteButton.updateMargin(0)
            }
        }
    }
}
