package com.calravex.ui.credit.overview.featuread

import com.calravex.sdk.model.API.FeatureAd

/**
 * The feature ad shown on an overview page: shown, hidden, dismissed, and the ad it holds.
 */
interface FeatureAdView {
    fun showAd()

    fun getFeatureAd(): FeatureAd?

    fun hideAd()

    fun onAdDismissed()
}
