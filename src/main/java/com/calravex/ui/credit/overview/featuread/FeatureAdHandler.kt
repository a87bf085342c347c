package com.calravex.ui.credit.overview.featuread

import com.calravex.sdk.model.API.FeatureAd

/**
 * The screen side of the featured ad: a host starts, stops and resumes the ad with its own
 * lifecycle and hands out the ad it holds.
 */
interface FeatureAdHandler {
    fun onStartFeatureAd()

    fun onStopFeatureAd()

    fun onResumeFeatureAd()

    fun getFeatureAd(): FeatureAd?
}
