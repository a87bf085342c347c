/*
 * Runs the checkout screen for a plan upgrade or a one-time report purchase. On first attach it
 * reads the upgrade plan model, keeps its product id and offer, and loads billing info to show a
 * summary. When billing info fails to load, the summary is still shown without it. The main button
 * can tokenize the form first, then either charges a payment or upgrades the subscription;
 * upgrade-now does both, payment first and then the upgrade with the same token. The stored
 * product id and offer feed the upgrade call, the stored offer preference and analytics
 * properties.
 */
package com.calravex.ui.credit.plusupgrade.checkout

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.billing.BillingInteractor
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UpgradePlanOption
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.util.CSPreferences
import analytics.AnalyticsComposer
import plus.plan.PlusPlanRepository
import providers.LocalUserProvider
import com.calravex.creditbase.domain.ProfileSettings
import app.analytics.events.MapEvent
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class PlusUpgradeCheckoutPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val localUserProvider: LocalUserProvider,
    private val billingInteractor: BillingInteractor,
    private val currentDataUseCase: CurrentDataUseCase,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate,
    private val sharedPrefDelegate: ProfileSettings,
) : BasePresenter<PlusUpgradeCheckoutView>() {

    /**
     * Set only on first attach when the repository returns an upgrade plan; otherwise it stays
     * empty, and upgrade calls and analytics then send an empty value.
     */
    var slapiProductId: String = ""
        private set

    var mixpanelProductOffer: String = ""
        private set

    override fun onAttach(view: PlusUpgradeCheckoutView, firstAttach: Boolean, restoringViewState: Boolean) {
        super.onAttach(view, firstAttach, restoringViewState)

        analyticsComposer.track(
            ScreenViewEvent(
                view.getContainerName(), mapOf("Vertical" to "Subscription")
            )
        )

        // Plan loading runs only on the first attach, while the screen view is tracked on every
        // attach.
        if (firstAttach) {
            plusEditPlanPageFeatureDelegate.getUpgradePlan()?.let { model ->
                slapiProductId = model.slapiProductID
                mixpanelProductOffer = model.mixpanelProductOffer

                // Get current plan info (billing date) and billing info
                getUserBillingInfo(model)
            }
        }
    }

    private fun confirmPurchaseCreditReport(
        recurlyToken: String?,
        selectedOption: UpgradePlanOption,
    ) = execute { view, _ ->

        val priceAmount: Double = when (selectedOption) {
            // The price is read from the repository again at purchase time rather than stored; a
            // missing plan yields 0.0.
            UpgradePlanOption.UPGRADE_NOW -> plusEditPlanPageFeatureDelegate.getUpgradePlan()?.upgradeNowPrice
                ?: 0.0
            else -> plusEditPlanPageFeatureDelegate.getUpgradePlan()?.oneTimeReportPrice
                ?: 0.0
        }

        // A zero price, whether from a missing plan or a plan priced at zero, stops here with a
        // null error and submits no payment.
        if (priceAmount == 0.0) {
            view.showError(null)
            return@execute
        }

        val isPremiumUser = localUserProvider.currentUser?.premiumAccount ?: false
        billingInteractor.submitPayment(priceAmount, isPremiumUser, recurlyToken, false, null, null)
            .onSuccess {
                // Upgrade-now needs the payment to succeed before the subscription upgrade runs
                // with the same token; a one-time report ends the flow after refreshing data.
                if (selectedOption == UpgradePlanOption.UPGRADE_NOW) {
                    confirmUpgrade(recurlyToken, selectedOption)
                } else {
                    currentDataUseCase.refreshAll()
                    view.finishWithSuccess()
                }
            }
            .onFailure { t ->
                view.showError(t)
            }
    }

    /**
     * Reached directly from the main button for options other than one-time report and
     * upgrade-now, or after a successful upgrade-now payment.
     */
    private fun confirmUpgrade(recurlyToken: String?, selectedOption: UpgradePlanOption) = execute { view, _ ->
        managePlusSubscriptionDelegate.upgradeSubscription(
            "BILL_DATE",
            slapiProductId,
            null,
            recurlyToken
        )
            .onSuccess {
                analyticsComposer.track(MapEvent("Plus 3B upgrade from 1B", emptyMap<String, Any>()))

                // Only upgrade-now marks the profile as upgraded and records the offer in
                // preferences and as an analytics user property; other options just refresh and
                // show success.
                if (selectedOption == UpgradePlanOption.UPGRADE_NOW) {
                    sharedPrefDelegate.setUpgraded(true)

                    CSPreferences.setProductOffer(mixpanelProductOffer)
                    analyticsComposer.setUserProperty("Product Offer", mixpanelProductOffer)
                }

                currentDataUseCase.refreshAll()
                view.showSuccess()
            }
            .onFailure { t ->
                view.showError(t)
            }
    }

    private fun getUserBillingInfo(model: PlusUpgradeFlowModel) = execute { view, _ ->
        val user = localUserProvider.currentUser ?: return@execute

        // May be null when the user has no premium plan info; the view receives it as is.
        val planDate = user.premiumPlanInfo?.nextBillingDate
        view.loadingView.setLoadingVisible(true)

        billingInfoResult@ billingInteractor.getBillingInfo()
            .onSuccess { result ->
                view.loadingView.setLoadingVisible(false)
                view.showCheckoutSummary(model, planDate, user, result.billingInfo)
            }
            .onFailure {
                view.loadingView.setLoadingVisible(false)
                // Failure still shows the summary, with null billing info, so the screen stays
                // usable.
                view.showCheckoutSummary(model, planDate, user, null)
            }
    }

    fun onMainCtaClick(formData: RecurlyCheckoutFormData?, selectedOption: UpgradePlanOption) = execute { view, _ ->
        view.loadingView.setLoadingVisible(true)

        // Without form data no checkout is created, and the chosen path runs with a null token.
        formData ?: run {
            if (selectedOption == UpgradePlanOption.ONE_TIME_REPORT || selectedOption == UpgradePlanOption.UPGRADE_NOW) {
                confirmPurchaseCreditReport(null, selectedOption)
            } else {
                confirmUpgrade(null, selectedOption)
            }

            return@execute
        }

        // A successful checkout yields the token that both payment and upgrade receive; a failure
        // shows the error and goes no further.
        billingInteractor.createCheckout(formData)
            .onSuccess { recurlyToken ->
                if (selectedOption == UpgradePlanOption.ONE_TIME_REPORT || selectedOption == UpgradePlanOption.UPGRADE_NOW) {
                    confirmPurchaseCreditReport(recurlyToken, selectedOption)
                } else {
                    confirmUpgrade(recurlyToken, selectedOption)
                }
            }
            .onFailure { t ->
                view.showError(t)
            }
    }

    fun trackClick(clickType: String, use3BReportProperties: Boolean = false) = execute { view, _ ->
        analyticsComposer.track(
            ClickEvent2(
                clickType, view.getContainerName(), when (use3BReportProperties) {
                    // True selects the fixed report properties; false uses the plan's stored id
                    // and offer.
                    true -> threeBReportProperties()
                    else -> currentProperties()
                }, "Subscription"
            )
        )
    }

    // Fixed analytics properties for the one-time 3B report purchase
    private fun threeBReportProperties(): HashMap<String, String> {
        return hashMapOf(
            "Plan Type" to "3B Report", "Product Offer" to "3B Report", "Vertical" to "Subscription"
        )
    }

    // Analytics properties of the plan taken from the upgrade flow model
    private fun currentProperties(): HashMap<String, String> {
        // Both values are empty strings if the first attach found no upgrade plan.
        return hashMapOf(
            "Plan Type" to slapiProductId, "Product Offer" to mixpanelProductOffer, "Vertical" to "Subscription"
        )

    }
}
