/*
 * Drives the upgrade landing screen. On attach it records a screen view. It then either reloads
 * the plan that is already stored or, on first attach, asks the REST client for purchased credit
 * reports to set the 24-hour flag before loading the plan. Loading the plan reads the upgrade plan
 * from the repository and the current user's plan info, stores the plan's product id and offer,
 * and passes everything to the view. Click analytics later read those stored strings, so clicks
 * tracked before a plan loads send empty values.
 */
package com.calravex.ui.credit.plusupgrade.landingpage

import providers.LocalUserProvider
import plus.plan.PlusPlanRepository
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Util
import java.util.HashMap
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class PlusUpgradeLandingPagePresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val localUserProvider: LocalUserProvider,
    private val restClient: HTTPRestClient
) :
    BasePresenter<PlusUpgradeLandingPageView>() {

    /**
     * A non-empty value marks that a plan was loaded, and onAttach checks it to skip the report
     * fetch.
     */
    private var slapiProductId = ""
    private var mixpanelProductOffer = ""
    /**
     * Stays true unless a three-bureau report with a create date is found, in which case Util
     * decides its value.
     */
    private var hasPassedMore24Hours = true

    override fun onAttach(view: PlusUpgradeLandingPageView, isFirstAttach: Boolean, isReattach: Boolean) {
        super.onAttach(view, isFirstAttach, isReattach)

        analyticsComposer.track(
            ScreenViewEvent(
                screenName = view.getContainerName(),
                additionalProperties = mapOf("Vertical" to "Subscription")
            )
        )

        // On a reattach after a plan has loaded, only the repository is read again. On a later
        // attach with no plan stored, nothing is loaded.
        if (slapiProductId != "") {
            loadFeatureModel()
        } else if (isFirstAttach) {
            fetchPurchasedReports(view)
        }
    }

    private fun fetchPurchasedReports(view: PlusUpgradeLandingPageView) {
        view.getLoadingView().setLoadingVisible(true)
        // The loading indicator is hidden whatever the outcome, and loadFeatureModel runs even on
        // an error or a null response, leaving the 24-hour flag unchanged.
        restClient.getPurchasedCreditReports { purchasedCreditReportsResponse, error ->
            view.getLoadingView().setLoadingVisible(false)
            val response = purchasedCreditReportsResponse
            if (response != null) {
                val reports = response.items
                if (reports != null) {
                    // Only the first report with group type THREE_BUREAUS counts, and later
                    // matches are ignored.
                    val purchasedThreeBReport = reports.firstOrNull {
                        it.groupType == "THREE_BUREAUS"
                    }
                    val createdDate = purchasedThreeBReport?.createDate
                    if (createdDate != null) {
                        hasPassedMore24Hours = Util.hasPassedMore24Hours(createdDate)
                    }
                }
            }
            loadFeatureModel()
        }
    }

    private fun loadFeatureModel() {
        execute { view, _ ->
            val planFeatureModel = plusEditPlanPageFeatureDelegate.getUpgradePlan()
            if (planFeatureModel != null) {
                val currentUser = localUserProvider.getCurrentUser()
                // A missing user, plan info or next billing date ends the load silently: no
                // options are shown and the product id and offer keep their previous values.
                val planInfo = currentUser?.premiumPlanInfo ?: return@execute
                var nextBillingDate = planInfo.nextBillingDate ?: return@execute
                // Any non-null pending change counts as a scheduled change, whatever it contains.
                val scheduledPlanChanges = if (planInfo.subscriptionChangePending != null) {
                    true
                } else {
                    false
                }
                setSlapiProductId(planFeatureModel.slapiProductID)
                setMixpanelProductOffer(planFeatureModel.mixpanelProductOffer)
                view.showUpgradeOptions(planFeatureModel, scheduledPlanChanges, getHasPassedMore24Hours(), nextBillingDate)
            }
        }
    }

    fun getHasPassedMore24Hours(): Boolean = hasPassedMore24Hours

    /**
     * When a one-time report is selected, the click carries the fixed 3B report properties instead
     * of the loaded plan's properties.
     */
    fun onCtaClick(isOneTimeReportSelected: Boolean) {
        execute { view, _ ->
            trackClick("Upgrade Checkout", isOneTimeReportSelected)
            view.navigateToCheckout()
        }
    }

    fun setMixpanelProductOffer(f: String) {
        mixpanelProductOffer = f
    }

    fun setSlapiProductId(e: String) {
        slapiProductId = e
    }

    fun trackClick(
        clickType: String,
        use3BReportProperties: Boolean = false
    ) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType = clickType,
                    screenName = view.getContainerName(),
                    additionalProperties = if (use3BReportProperties) {
                        build3BReportProperties()
                    } else {
                        buildPlanProperties()
                    },
                    vertical = "Subscription",
                )
            )
        }
    }

    /**
     * These values are fixed and do not depend on any loaded plan.
     */
    private fun build3BReportProperties(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this["Plan Type"] = "3B Report"
            this["Product Offer"] = "3B Report"
            this["Vertical"] = "Subscription"
        }
    }

    /**
     * Reads the values stored by loadFeatureModel, which are empty strings until a plan has
     * loaded.
     */
    private fun buildPlanProperties(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this["Plan Type"] = slapiProductId
            this["Product Offer"] = mixpanelProductOffer
            this["Vertical"] = "Subscription"
        }
    }
}
