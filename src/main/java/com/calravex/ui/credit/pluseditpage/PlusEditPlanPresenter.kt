/*
 * Supplies the edit-plan view with data and records its analytics. On attach it tracks a screen
 * view and, when loading is requested, reads the plan-switch model from the repository and the
 * current user's premium info. Both are passed to showPlanDetails, and nothing is shown if either
 * is missing. The product id and upgrade flag stored here feed later click events and the label
 * chosen in changePlan. changePlan and cancelPlan track a click and then route the view through
 * showLoading or showError.
 */
package com.calravex.ui.credit.pluseditpage

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import plus.plan.PlusPlanRepository
import providers.LocalUserProvider
import javax.inject.Inject

class PlusEditPlanPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<PlusEditPlanView>(){

    /**
     * Set from the switch model in onAttach; stays false until data loads.
     */
    private var isUpgrade = false // upgrade or downgrade for selected plan
    /**
     * This is empty until onAttach loads data. It is sent as "Plan Type" in every click event.
     */
    var productId: String? = ""
        private set

    /**
     * This is false when there is no current user or no premium info.
     */
    val isPlus3bPaid: Boolean
        get() = localUserProvider.getCurrentUser()?.premiumPlanInfo?.isPlus3BPaid() ?: false

    override fun onAttach(view: PlusEditPlanView, shouldLoadData: Boolean, hasRestoredState: Boolean) {
        super.onAttach(view, shouldLoadData, hasRestoredState)
        // The screen view is tracked on every attach, even when shouldLoadData is false.
        analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf("Vertical" to "Subscription")))
        if (shouldLoadData) {
            plusEditPlanPageFeatureDelegate.getUpgradeDowngradePlan()?.let { planSwitchModel ->
                val premiumPlanInfo = localUserProvider.getCurrentUser()?.premiumPlanInfo
                // Details are shown only when both the switch model and premium info exist;
                // otherwise the view stays unbound.
                if (premiumPlanInfo != null) {
                    productId = planSwitchModel.slapiProductID
                    isUpgrade = planSwitchModel.isUpgrade
                    // A non-null subscriptionChangePending counts as a pending change, and the
                    // report toggle comes from planSupportsFree3bReportDownload.
                    view.showPlanDetails(
                        planSwitchModel,
                        premiumPlanInfo.subscriptionChangePending != null,
                        premiumPlanInfo.planSupportsFree3bReportDownload,
                        premiumPlanInfo.price.toDouble(),
                        premiumPlanInfo.nextBillingDate,
                        plusEditPlanPageFeatureDelegate.getSaveTheSaleModel(),
                        plusEditPlanPageFeatureDelegate.getSaveTheSaleUpgradeModel()
                    )
                }
            }
        }
    }

    fun trackClick(clickType: String) {
        // Each event carries the click type, the view's container name, productId and the
        // "Subscription" vertical.
        execute { view: PlusEditPlanView, _ ->
            analyticsComposer.track(ClickEvent2(clickType,
                    view.getContainerName(), mapOf("Plan Type" to productId), "Subscription"))
        }
    }

    /** on click plan change from edit plan interface  */
    fun changePlan(){
        // The label depends on the isUpgrade value captured at load, so a downgrade model yields
        // "Continue Downgrade".
        execute { obj: PlusEditPlanView, _ ->
            trackClick(if (this.isUpgradeSelected) "Continue Upgrade" else "Continue Downgrade")
            obj.showLoading()
        }
    }

    /** on click continue cancel   */
    fun cancelPlan() {
        // The view's showError starts the cancel flow.
        execute { obj: PlusEditPlanView, _ ->
            trackClick("Continue Cancel")
            obj.showError()
        }
    }

    val isUpgradeSelected: Boolean
        get() = this.isUpgrade
}
