/*
 * Supplies the benefits screen with the user's plan state and the benefit list, and reports screen
 * views and clicks to analytics. All user checks go through localUserProvider with null-safe
 * calls, so a missing user reads as not 1B, no pending change and no free trial.
 */
package com.calravex.ui.credit.mybenefits

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.MembershipBenefitsProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import javax.inject.Inject

class MyBenefitsPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val membershipBenefitsFeatureDelegate: MembershipBenefitsProvider
) : BasePresenter<MyBenefitsView>() {

    override fun onAttach(view: MyBenefitsView, viewRecreated: Boolean, firstUiInitialization: Boolean) {
        super.onAttach(view, viewRecreated, firstUiInitialization)
        // This is tracked on every attach, including recreated views, and it is tagged 1B or 3B
        // through the view's container name.
        analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf("Vertical" to "Subscription")))
    }

    /**
     * For example, a user with a cancelDate but no subscriptionChangePending yields true, while a
     * null user yields false.
     */
    private fun hasPendingChange(): Boolean = localUserProvider.getCurrentUser()?.premiumPlanInfo?.subscriptionChangePending != null ||
        localUserProvider.getCurrentUser()?.premiumPlanInfo?.cancelDate != null

    fun isPlus1B() = localUserProvider.getCurrentUser()?.premiumPlanInfo?.isPLus1B() ?: false

    override fun onAttachFirst(view: MyBenefitsView) {
        super.onAttachFirst(view)
        // The benefits are shown only on first attach, so recreating the view does not rebuild the
        // grid from here.
        view.showBenefits(
            isPlus1B(),
            hasPendingChange(),
            membershipBenefitsFeatureDelegate.getMembershipBenefits()
        )
    }

    fun onUpgradeClick() {
        execute { view, _ ->
            trackClick("Upgrade Plan")
            // A freeTrialPeriod of null or false gives false, which makes the view launch the plus
            // upgrade.
            view.setBenefitsVisible(
                localUserProvider.getCurrentUser()?.premiumPlanInfo?.freeTrialPeriod == true
            )
        }
    }

    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.getContainerName(), "Subscription"))
        }
    }

}
