/*
 * Drives a dialog that turns a free trial into a paid subscription, with an optional upgrade to
 * another plan product first. Three fields carry state between calls: the plan-page flag, the
 * upgrade product id captured on attach, and whether an upgrade was started. All three are read by
 * startConvertFlow. Card data goes from validateRecurlyFormData to updateBillingInfo and then to
 * startConvertFlow, which either upgrades and then converts, or converts directly. On success it
 * marks the trial as converted and refreshes user data.
 */
package com.calravex.ui.credit.premium.convertfreetrial

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.util.extensions.getGatingFailModel
import com.calravex.util.extensions.isPlus
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import experiments.OrderConsentFeatureProvider
import org.joda.time.LocalDate
import plus.plan.PlusConvertUpgradeSource
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class ConvertFreeTrialDialogPresenter @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val billingInteractor: BillingRepository,
    private val stringProvider: StringProvider,
    private val validateRecurlyFieldsUseCase: RecurlyCheckoutSubmitter,
    private val currentDataUseCase: CurrentDataUseCase,
    private val getCreditReportAfterConvertSuccessUseCase: GetCreditReportAfterConvertSuccessUseCase,
    private val sharedPrefDelegate: ProfileSettings,
    private val plusConvertUpgradePlanPageFeatureDelegate: PlusConvertUpgradeSource,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate,
    private val orderConsentFeatureDelegate: OrderConsentFeatureProvider
) : BasePresenter<ConvertFreeTrialView>() {

    /**
     * Set through setPlanPageEnabled and read both on attach and in startConvertFlow, so it has to
     * be set before the view attaches for the upgrade model to load.
     */
    private var planPageEnabled: Boolean = false
    /**
     * Passed to billingInteractor.updateSubscription so billing knows whether an upgrade came
     * before the conversion.
     */
    private var upgradeStarted: Boolean = false
    /**
     * Stays null unless the plan page is enabled and the feature delegate returns a model, and a
     * null value forces a direct conversion.
     */
    private var upgradeProductId: String? = null

    fun isPlusUser(): Boolean = localUserProvider.getCurrentUser()?.isPlus() == true

    private fun hasSubscriptionChangePending(): Boolean {
        // Returns false when there is no current user or no plan info.
        return localUserProvider.getCurrentUser()?.premiumPlanInfo?.subscriptionChangePending != null
    }

    /**
     * Forwards to attachView, which reaches BasePresenter's onAttach through super.
     */
    override fun onAttach(view: ConvertFreeTrialView, isConsentVisible: Boolean, restored: Boolean) {
        attachView(view, isConsentVisible, restored)
    }

    fun attachView(
        orderConsentView: ConvertFreeTrialView,
        isConsentVisible: Boolean,
        restored: Boolean
    ) {
        super.onAttach(orderConsentView, isConsentVisible, restored)
        // The plan-page branch wins: the consent disclaimer is shown only when the plan page is
        // disabled and isConsentVisible is true.
        if(planPageEnabled){
            plusConvertUpgradePlanPageFeatureDelegate.getPlusConvertUpgradeModel()?.let {
                upgradeProductId = it.upgradeConvertSlapiProductId
                orderConsentView.showConvertUpgrade(it)
            }
        } else if (isConsentVisible) {
            orderConsentFeatureDelegate.loadModel()?.let {
                it.orderConsentConvert?.apply {
                    orderConsentView.showDisclaimer(this)
                }
                it.orderConsentConvert = null
            }
        }
    }

    fun trackEvent(eventName: String, pageName: String, properties: Map<String, Any>?) {
        // A null properties map is sent as an empty map.
        analyticsComposer.track(ScreenEvent(pageName, eventName, properties ?: emptyMap<String, Any>()))
    }

    fun setPlanPageEnabled(planPageEnabled: Boolean) {
        this.planPageEnabled = planPageEnabled
    }

    fun trackPageView(pageName: String) {
        analyticsComposer.track(ScreenViewEvent(pageName, mapOf("Vertical" to "Subscription")))
    }

    /**
     * Returns null when the user, plan info or price is missing.
     */
    fun getPrice(): Double? = localUserProvider.getCurrentUser()?.premiumPlanInfo?.price?.toDouble()

    /**
     * Expects a current user with a nextBillingDate, because Joda's fromDateFields rejects a null
     * Date.
     */
    fun getNextBillingDate(): LocalDate = LocalDate.fromDateFields(localUserProvider.getCurrentUser()?.premiumPlanInfo?.nextBillingDate)

    fun getUpgradeProductId(): String? {
        return upgradeProductId
    }

    fun startConvertFlow(paymentDate: String?) {
        // Reset on every call, so a direct conversion after an earlier upgrade attempt does not
        // report upgradeStarted as true.
        upgradeStarted = false
        // The upgrade path runs only when the plan page is enabled, an upgrade product id is set
        // and the user has no pending subscription change; otherwise the flow converts directly.
        if(planPageEnabled && getUpgradeProductId() != null && !hasSubscriptionChangePending()) {
            upgradeStarted = true
            executeUpgradeSubscription()
        } else {
            executeConvertToPaid(paymentDate)
        }
    }

    private fun executeUpgradeSubscription() = execute { view, _ ->
        view.loadingView?.setLoadingVisible(true)
        // The id was already checked for null in startConvertFlow, so the empty fallback only
        // satisfies the non-null String type.
        val upgradeProductId = getUpgradeProductId() ?: ""
        managePlusSubscriptionDelegate.upgradeSubscription(
            "BILL_DATE",
            upgradeProductId,
            null,
            null
        ).onSuccess {
                // Converts with no payment date, while upgradeStarted stays true from
                // startConvertFlow.
                executeConvertToPaid(null)
        }.onFailure {
            view.loadingView?.setLoadingVisible(false)
            // Hides the loading view and shows the error message, or the default server error
            // string when the message is null.
            view.showTitle(it.message ?: stringProvider.getString(R.string.server_default_error))
        }
    }

    private fun executeConvertToPaid(paymentDate: String?) = execute { view, _ ->
        view.loadingView?.setLoadingVisible(true)
        // Both success and failure branches run inside the same execute block, so they receive the
        // same view.
        val result = billingInteractor.updateSubscription(upgradeStarted, paymentDate)
        result.onSuccess {
            onConvertSuccess()
        }.onFailure {
            view.loadingView?.setLoadingVisible(false)

            // A gating-failure model from the current user takes precedence, and the plain title
            // message is shown only when there is no user or no model.
            localUserProvider.getCurrentUser()?.getGatingFailModel()?.apply {
                view.showGatingFailure(this)
            } ?: view.showTitle(it.message ?: stringProvider.getString(R.string.server_default_error))
        }
    }

    fun validateRecurlyFormData(recurlyFormData: RecurlyCheckoutFormData, paymentDate: String?) {
        execute { orderConsentView, _ ->
            validateRecurlyFieldsUseCase.submitRecurlyCheckout(recurlyFormData).onSuccess {
                // The form data returned by submitRecurlyCheckout, not the original input, is what
                // gets sent to billing.
                updateBillingInfo(it, paymentDate)
            }.onFailure { error ->
                executeWhen {
                    orderConsentView.showMessage(error.message ?: stringProvider.getString(R.string.server_default_error))
                }
            }
        }
    }

    private fun updateBillingInfo(recurlyCheckoutFormData: RecurlyCheckoutFormData, paymentDate: String?) {
        execute { orderConsentView, _ ->
            orderConsentView.loadingView?.setLoadingVisible(true)
            billingInteractor.updateCheckout(recurlyCheckoutFormData).onSuccess {
                // A successful checkout update goes straight into the convert or upgrade decision
                // with the same payment date.
                startConvertFlow(paymentDate)
            }.onFailure {
                orderConsentView.showMessage(it.message ?: stringProvider.getString(R.string.server_default_error))
            }
        }
    }

    private fun onConvertSuccess() = execute { view, _ ->
        analyticsComposer.setUserProperty("User Type","Paid - Active")
        // Persists that this user has converted the free trial.
        sharedPrefDelegate.hasConvertedFreeTrial = true
        getCreditReportAfterConvertSuccessUseCase.invoke()
        currentDataUseCase.refreshAll()
        // Runs after the credit report fetch and the data refresh have been started.
        view.showLoading()
    }
}
