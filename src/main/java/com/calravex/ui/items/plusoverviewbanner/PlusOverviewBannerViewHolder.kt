/*
 * Binds a PlusOverviewBannerItem's model onto the promo card layout. The image, headline, sub text
 * and CTA label are copied into views. A CTA tap passes the model's featureNavigation string to
 * the injected onCtaClick callback. The disclaimer view is shown only when the model has
 * disclaimer text.
 */
package com.calravex.ui.items.plusoverviewbanner

import android.view.View
import android.view.ViewGroup
import app.binding.PromoCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.loadImage

class PlusOverviewBannerViewHolder(
    parent: ViewGroup,
    private val onCtaClick: (String) -> Unit
) : BaseItemViewHolder<PlusOverviewBannerItem>(parent, R.layout.item_plus_overview_banner) {
    override fun onBind(data: PlusOverviewBannerItem, position: Int) {
        val binding = PromoCardBinding.bind(itemView)
        val model = data.model

        binding.imageView.loadImage(model.image)
        binding.titleText.text = model.headline
        binding.subtitleText.text = model.subText
        binding.ctaButton.text = model.cta
        binding.ctaButton.setOnClickListener {
            onCtaClick(model.featureNavigation)
        }

        // The else branch sets GONE so that a recycled holder never keeps a previous item's
        // disclaimer visible.
        if (model.disclaimer.isNotNullOrEmpty()) {
            binding.disclaimerText.visibility = View.VISIBLE
            binding.disclaimerText.text = model.disclaimer
        } else {
            binding.disclaimerText.visibility = View.GONE
        }
    }
}
