/*
 * Presenter for the landing screen. On the first attach it initialises the view and shows features
 * only if the experiment reader returns a non-null model. On every attach it logs a screen view. A
 * tap on either continue button logs a click and tells the view to navigate on.
 */
package com.calravex.ui.cash.builder2.enroll.builderonlylanding

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import config.keys.ExperimentFeatureReader
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class BuilderOnlyEnrollLandingPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val builder2GAFeatureDelegate: ExperimentFeatureReader,
) : BasePresenter<BuilderOnlyEnrollLandingView>() {
    override fun onAttach(view: BuilderOnlyEnrollLandingView, isFirstAttach: Boolean, isRestoring: Boolean) {
        super.onAttach(view, isFirstAttach, isRestoring)

        if (isFirstAttach) {
            view.init()
            // When this is null, the view keeps whatever text its layout defines.
            builder2GAFeatureDelegate.builderOnlyEnrollFeature
                ?.let { view.showFeatures(it) }
        }
        // This sits outside the first-attach check, so restores and re-attaches each log another
        // screen view.
        analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf("Vertical" to "Credit Builder")))
    }

    fun onGetGarvoRoClick() {

        execute { view, _ ->
            analyticsComposer.track(ClickEvent2("Enroll Accept (Builder2.0)", view.getContainerName(), "Credit Builder"))
            view.showContinueButton()
        }
    }
}
