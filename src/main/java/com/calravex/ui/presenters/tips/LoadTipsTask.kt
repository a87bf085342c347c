/*
 * Loads the tips screen in a fixed order: it shows loading, builds the builder banner, fetches
 * feature ads and then recommendations one after the other, and renders banners from all of them.
 */
package com.calravex.ui.presenters.tips

import kotlinx.coroutines.withContext

internal class LoadTipsTask(
    private val presenter: TipsV2Presenter
) {

    suspend fun run() {
        presenter.viewAction(LoadTipsShowLoading)

        val builderBanner = presenter.createBuilderBanner()

        val ads = presenter.featureAdsRepository.fetchFeatureAds()
        val recommendations = presenter.recommendationsSource.load()
        presenter.renderBanners(
            presenter.tips,
            ads,
            recommendations,
            builderBanner
        )

        // The list action is posted only after renderBanners returns, on the dispatcher that
        // dispatcherProvider supplies.
        withContext(presenter.dispatcherProvider.getDispatcher()) {
            LoadTipsUpdate(presenter).update()
        }
    }
}
