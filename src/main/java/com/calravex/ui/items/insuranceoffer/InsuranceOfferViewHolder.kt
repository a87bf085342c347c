/*
 * Binds an InsuranceItem to the offer card layout: title, company website line, logo, bullet text
 * and the visibility of the tooltip and disclaimer. Clicks on the card, the apply button and the
 * tooltip go to three callbacks supplied by the caller, and each callback receives the bound item.
 * The binding is looked up again on every onBind, so views and listeners are set anew for each
 * item.
 */
package com.calravex.ui.items.insuranceoffer

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.util.extensions.getBulletText
import com.calravex.util.extensions.loadImage
import app.binding.ItemInsuranceOfferBinding

class InsuranceOfferViewHolder(
    parent: ViewGroup,
    private val onCardClick: (InsuranceItem) -> Unit,
    private val onApplyClick: (InsuranceItem) -> Unit,
    private val onTooltipClick: (InsuranceItem) -> Unit,
) : BaseItemViewHolder<InsuranceItem>(parent, R.layout.item_insurance_offer) {

    override fun onBind(data: InsuranceItem, position: Int) {
        with(ItemInsuranceOfferBinding.bind(itemView)) {
            // Visibility starts from showActionCardTooltip on every bind, so a recycled view does
            // not keep the previous item's state.
            disclaimerText.isVisible = data.showActionCardTooltip
            tooltipIconAppCompatImageView.isVisible = data.showActionCardTooltip

            titleText.text = data.title
            onWebsite.text = context.getString(R.string.on_insurance_website, data.companyName)

            logoImage.loadImage(data.imageUrl, true)
            root.setOnClickListener { onCardClick(data) }
            ctaButton.setOnClickListener { onApplyClick(data) }
            titleText.text = data.title
            bulletsText.text = data.bullets.getBulletText(
                itemView.context,
                itemView.resources.getColor(R.color.text_primary, null),
                bulletsText.lineSpacingExtra
            )

            // Prefilled items show the disclaimer and tooltip icon even when showActionCardTooltip
            // is false, and only then is the disclaimer text clickable.
            if (data.isPrefilled) {
                disclaimerText.isVisible = true
                tooltipIconAppCompatImageView.isVisible = true
                disclaimerText.setOnClickListener { onTooltipClick(data) }
            }
            tooltipIconAppCompatImageView.setOnClickListener { onTooltipClick(data) }
        }
    }


}
