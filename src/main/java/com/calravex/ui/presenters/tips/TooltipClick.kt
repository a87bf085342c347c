/*
 * Shows the ad's tooltip text in the view and is skipped when tooltip is null.
 */
package com.calravex.ui.presenters.tips

import com.calravex.sdk.model.API.FeatureAd

internal class TooltipClick(
    private val ad: FeatureAd
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        ad.tooltip?.let(view::showTooltipText)
    }
}
