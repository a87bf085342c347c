/*
 * Backs the developer settings screen. It reads experiment flags from ExperimentsManager, exposes
 * the morpheusUrl value from DevToolsEnvironment, and forwards screen views, clicks and custom
 * events to analytics.
 */
package app.devsettings

import analytics.AnalyticsBatchTracker
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.isVariation
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.model.Experiment
import com.calravex.devtools.model.DevToolsEnvironment
import javax.inject.Inject

class DevSettingsPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer,
							private val experimentManager: ExperimentsManager,
							private val devToolsEnvironment: DevToolsEnvironment) : BasePresenter<PresenterHolder>() {

	val mfaRolloutEnabled: Boolean
		get() = experimentManager.isVariationAfterFeatureTest(Experiment.MFA_ROLLOUT)

	/**
	 * Each read activates the experiment before checking its variation, so reading this property
	 * has a side effect every time.
	 */
	val isCapitalOnePreScreenOfferActive: Boolean
		get() {
			experimentManager.activate(Experiment.CAPITAL_ONE_PRE_SCREEN_OFFER_MODULE)

			return experimentManager.isVariation(Experiment.CAPITAL_ONE_PRE_SCREEN_OFFER_MODULE)
		}

	val morpheusUrl: String?
		get() = devToolsEnvironment.morpheusUrl

	fun trackScreenView(screenName: String, navLocation: String) {
		// Screen views go through the static AnalyticsBatchTracker rather than being tracked on
		// the composer directly.
		AnalyticsBatchTracker.trackScreenView(analyticsComposer, screenName, navLocation)
	}

	fun trackClick(clickType: String, screenName: String) {
		// The third ClickEvent2 argument is fixed to "Not Applicable" for every click from this
		// screen.
		analyticsComposer.track(ClickEvent2(clickType, screenName, "Not Applicable"))
	}

	fun trackEvent(screenName: String, eventName: String, properties: Map<String, Any?>) {
		analyticsComposer.track(ScreenEvent(screenName, eventName, properties))
	}
}
