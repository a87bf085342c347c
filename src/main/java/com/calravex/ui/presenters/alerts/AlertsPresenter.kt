/*
 * Drives the premium monitoring banner and credit score refresh for the alerts screen.
 * onAttachFirst builds the refresh delegate with the view filling three of its roles, and
 * refreshCreditScore forwards to that delegate, so a first attach must come before any refresh.
 * Each attach picks the banner state from the current user and the PREMIUM_MONITORING_BANNER
 * experiment. Click handlers send analytics events. The premium banner click also writes the
 * selected feature into profile settings before hiding the banner.
 */
package com.calravex.ui.presenters.alerts

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.FlaggedEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.PremiumMonitoringBannerProvider
import com.calravex.creditbase.presentation.DefaultRefreshCreditScoreDelegate
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PlusFeature
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class AlertsPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val creditScoreDataSource: ScoreRefreshController,
    private val sharedPrefDelegate: ProfileSettings,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val premiumMonitoringBannerFeatureDelegate: PremiumMonitoringBannerProvider) :
    BasePresenter<PremiumMonitoringBannerView>() {

    /**
     * Assigned only in onAttachFirst, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshCreditScoreDelegate: RefreshCreditScoreDelegate

    override fun onAttach(
        view: PremiumMonitoringBannerView,
        isAfterChange: Boolean,
        isAfterStop: Boolean
    ) {
        super.onAttach(view, isAfterChange, isAfterStop)
        val user = localUserProvider.getCurrentUser()
        // A signed-in non-premium user gets the banner unless the experiment reports control. A
        // control user gets no banner call at all. A missing or premium user falls through to
        // showBannerLoading.
        if (user != null && user.premiumAccount.not()) {
            if (!ExperimentUtils.isControlAfterActivation(
                    experimentManager,
                    Experiment.PREMIUM_MONITORING_BANNER
                )
            ) {
                view.showBanner(premiumMonitoringBannerFeatureDelegate.getPremiumMonitoringBanner())
            }
        } else {
            view.showBannerLoading()
        }
    }

    override fun onAttachFirst(view: PremiumMonitoringBannerView) {
        refreshCreditScoreDelegate =
            DefaultRefreshCreditScoreDelegate(
                stringProvider,
                creditScoreDataSource,
                sharedPrefDelegate,
                view,
                view,
                view,
                experimentManager,
                localUserProvider
            )
    }

    fun refreshCreditScore(isAuthorized: Boolean) {
        // This presenter always passes false as the second argument.
        refreshCreditScoreDelegate.refreshCreditScore(isAuthorized, false)
    }

    fun trackClick(pageName: String, clickType: String) {
        analyticsComposer.track(ClickEvent2(clickType, pageName, "Subscription"))
    }

    fun checkNotificationVisibility() {
        // Visibility follows the PUSH_REENGAGE_AND variation check, which is evaluated again on
        // each call.
        execute { view, _ ->
            view.setBannerVisible(ExperimentUtils.isVariationAfterFeatureTest(experimentManager, Experiment.PUSH_REENGAGE_AND))
        }
    }

    fun onPremiumBannerClick() {
        analyticsComposer.track(
            ClickEvent2(
                "CM Alert Premium CTA",
                "",
                "Subscription"
            )
        )

        // The same CTA label is sent twice, once as a click event and once as a flagged event.
        analyticsComposer.track(
            FlaggedEvent("CM Alert Premium CTA")
        )

        // Select CREDIT_MONITORING
        sharedPrefDelegate.belteVelPageFeature = PlusFeature.CREDIT_MONITORING.value

        // The banner is hidden only after the preference is written, so the stored feature is
        // already in place when the view changes.
        execute { view, _ -> view.hideBanner() }
    }

}
