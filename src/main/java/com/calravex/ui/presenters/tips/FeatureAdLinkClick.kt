/*
 * Opens the ad's tcUrl in the view and does nothing when tcUrl is null.
 */
package com.calravex.ui.presenters.tips

import com.calravex.sdk.model.API.FeatureAd

internal class FeatureAdLinkClick(
    private val ad: FeatureAd
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        ad.tcUrl?.let(view::openUrl)
    }
}
