/*
 * Shows a FeatureAd in a card view, passing the page name, the position and the ad's fields to the
 * card. The card's link, apply and tooltip taps go back to the constructor callbacks with the
 * bound ad.
 */
package com.calravex.ui.items.featuread

import android.view.ViewGroup
import app.binding.FeatureAdCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.sdk.model.API.FeatureAd
import di.instance.formatEnumLabel

class FeatureAdViewHolder(
    parent: ViewGroup,
    private val pageName: String,
    private val onLinkClick: (ad: FeatureAd) -> Unit,
    private val onApplyClick: (ad: FeatureAd) -> Unit,
    private val onTooltipClick: (ad: FeatureAd) -> Unit,
    private val onDisplayed: ((ad: FeatureAd) -> Unit)? = null
) : BaseItemViewHolder<FeatureAd>(parent, R.layout.item_feature_ad) {

    private val binding by lazy { FeatureAdCardBinding.bind(itemView) }

    override fun onBind(data: FeatureAd, position: Int) {
        // Runs on every bind, so a row that is rebound after recycling reports the same ad again.
        onDisplayed?.invoke(data)
        // Terms text goes to the card only when tcUrl is non-empty. The apply label is passed only
        // when applyNowLabelFlag is true, so a null flag drops it.
        binding.featureAdCardView.bind(
            pageName,
            data.vertical.formatEnumLabel(),
            position,
            binding.featureAdCardView.context.getString(R.string.featured),
            data.adCardName,
            data.adCardImageUrl,
            data.tcText.takeIf { !data.tcUrl.isNullOrEmpty() },
            data.adTitleMobile,
            data.adSubTitleMobile,
            data.tooltip,
            data.buttonCopy,
            data.applyNowLabelText.takeIf { data.applyNowLabelFlag == true },
            { onLinkClick(data) },
            { onApplyClick(data) },
            { onTooltipClick(data) }
        )
    }
}
