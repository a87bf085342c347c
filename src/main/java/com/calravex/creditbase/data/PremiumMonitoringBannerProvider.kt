/*
 * Reads the premium monitoring banner content from the PREMIUM_MONITORING_BANNER experiment's
 * feature JSON under the main key, without any user or variation check.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PremiumMonitoringBannerModel
import config.keys.JsonKeys
import javax.inject.Inject

class PremiumMonitoringBannerProvider @Inject constructor(
    private val experimentManager: ExperimentsManager,
) {

    private val experimentName: String = Experiment.PREMIUM_MONITORING_BANNER.experimentName

    /**
     * Null when getFeatureJson returns null for this name and key.
     */
    private fun fetchContent(experimentName: String): PremiumMonitoringBannerModel? =
        experimentManager.getFeatureJson(experimentName, JsonKeys.getMainJsonKey())
            ?.getValue(null, PremiumMonitoringBannerModel::class.java)

    fun getPremiumMonitoringBanner(): PremiumMonitoringBannerModel? =
        fetchContent(experimentName)
}
