/*
 * Drives the confirmation screen. Each attach records a screen view. It then fills the view only
 * when an upgrade plan, a current user and that user's next billing date are all available. Clicks
 * are tracked as click events tagged "Subscription".
 */
package com.calravex.ui.credit.plusupgrade.confirmation

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import plus.plan.PlusPlanRepository
import providers.LocalUserProvider
import javax.inject.Inject

class PlusUpgradeConfirmationPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<PlusUpgradeConfirmationView>() {
    override fun onAttach(
        view: PlusUpgradeConfirmationView,
        viewPaused: Boolean,
        firstInit: Boolean
    ) {
        super.onAttach(view, viewPaused, firstInit)
        // Tracked before the checks below, so a screen view is logged even when nothing is shown.
        analyticsComposer.track(ScreenViewEvent(view.containerName, mapOf("Vertical" to "Subscription")))
        // Any missing value returns early and leaves the view's texts unset.
        val upgradePlan = plusEditPlanPageFeatureDelegate.getUpgradePlan() ?: return
        val currentUser = localUserProvider.currentUser ?: return
        // The next billing date is the date that the view writes into the body.
        val nextUpgrade = currentUser.premiumPlanInfo?.nextBillingDate ?: return
        view.showConfirmation(upgradePlan, nextUpgrade)
    }

    fun trackClick(clickType: String) {
        // The view passed in supplies the container name, "Checkout Plus Upgrade Confirmation",
        // which is sent with the event.
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.containerName, emptyMap(), "Subscription"))
        }
    }
}
