/*
 * Fetches partner apply data for one feature ad, suspending until it arrives, then hands the
 * result to FeatureAdApplyView through viewAction.
 */
package com.calravex.ui.presenters.tips

import com.calravex.sdk.model.API.FeatureAd

internal class FeatureAdApplyTask(
    private val presenter: TipsV2Presenter,
    private val ad: FeatureAd
) {
    suspend fun run() {
        val clickApply = presenter.featureAdsRepository.fetchPartnerApply(ad)
        presenter.viewAction(
            FeatureAdApplyView(presenter, ad, clickApply)
        )
    }
}
