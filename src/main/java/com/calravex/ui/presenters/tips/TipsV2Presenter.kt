/*
 * Presenter for the tips view that holds the collaborators its helper tasks and actions use:
 * dispatcher, analytics, strings, recommendations and feature ads. These are internal so that the
 * helper classes in this module can reach them directly.
 */
package com.calravex.ui.presenters.tips

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import analytics.AnalyticsComposer
import providers.StringProvider
import dispatchers.DispatchersProvider

class TipsV2Presenter (
    internal val dispatcherProvider: DispatchersProvider,
    internal val analyticsTracker: AnalyticsComposer,
    internal val resourceProvider: StringProvider,
    internal val recommendationsSource: RecommendationsSource,
    internal val featureAdsRepository: FeatureAdsRepository
): BasePresenter<TipsView>() {

    /**
     * BuilderState selects which banner click ClickBannerItemHandler tracks and which view action
     * it sends.
     */
    enum class BuilderState {
        CASH_NOT_ENROLLED,
        CASH_ENROLLED_NOT_FUNDED,
        CASH_ENROLLED_FUNDED
    }
}
