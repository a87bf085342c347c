/*
 * Drives a subscription cancellation screen: on first attach it reads the current user's plan info
 * and loads the cancel plan into the view, first pricing it with a coupon when the cancel action
 * is a coupon. After that it responds to the screen's buttons. Each action runs inside execute
 * with the attached view, shows loading and calls one repository or API. On success it logs
 * subscription events and routes the view onward, and on failure it passes the error to the view.
 * The flags isPlus1B and isFreeTrial are set only on first attach and are read later by the cancel
 * and coupon paths, so those handlers rely on onAttach having run first.
 */
package com.calravex.ui.credit.pluscancel.singlepage

import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.MapEvent
import app.analytics.events.ScreenViewEvent
import analytics.AnalyticsComposer
import providers.LocalUserProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.coupon.CouponRepository
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.sdk.model.CancelActionModelType
import com.calravex.sdk.model.OrderConsentDisclaimerModel
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.credit.subscription.SubscriptionApi
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.util.extensions.toDollarDecimalFormat
import experiments.OrderConsentFeatureProvider
import plus.plan.PlusPlanRepository
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PlusCancelSinglePagePresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val couponInteractor: CouponRepository,
    private val currentDataUseCase: CurrentDataUseCase,
    private val getCreditReportAfterConvertSuccessUseCase: GetCreditReportAfterConvertSuccessUseCase,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate,
    private val settingsInteractor: SettingsRepository,
    private val sharedPrefDelegate: ProfileSettings,
    private val subscriptionInteractor: SubscriptionApi,
    private val orderConsentFeatureDelegate: OrderConsentFeatureProvider
): BasePresenter<PlusCancelSinglePageView>() {

    /**
     * Set once in onAttach and used only to choose the analytics event name in trackCancelPending.
     */
    private var isPlus1B: Boolean = false

    /**
     * Decides whether redeeming a coupon also runs the converted-to-paid steps in
     * onClaimOfferClick.
     */
    private var isFreeTrial = false

    /**
     * If isPlus1B is true the event is "Cancel 1B plus"; otherwise, including when plan info was
     * missing at attach, it is "Cancel 3B plus".
     */
    private fun trackCancelPending() {
        analyticsComposer.setUserProperty("User Type", "Cancel Pending")
        val eventName = if (isPlus1B) "Cancel 1B plus" else "Cancel 3B plus"
        analyticsComposer.track(MapEvent(eventName, mapOf<String, Any>()))
    }

    override fun onAttach(
        view: PlusCancelSinglePageView,
        isFirstAttach: Boolean,
        isRecreated: Boolean) {

        super.onAttach(view, isFirstAttach, isRecreated)

        // The screen view is tracked on every attach, including recreated ones, while the setup
        // below runs only on the first.
        analyticsComposer.track(ScreenViewEvent(view.containerName, mapOf("Vertical" to "Subscription")))

        if (isFirstAttach) {
            // Comparing with true turns a missing user or missing plan info into false.
            isPlus1B = localUserProvider.currentUser?.premiumPlanInfo?.isPLus1B() == true
            isFreeTrial = localUserProvider.currentUser?.premiumPlanInfo?.freeTrialPeriod == true
            // If there is no cancel plan, nothing is loaded into the view here. For a coupon
            // action the price is fetched first, and validateCoupon falls back to a plain loadInfo
            // on its own.
            plusEditPlanPageFeatureDelegate.getCancelPlan()?.let { cancelPlan ->
                if (cancelPlan.cancelAction?.type == CancelActionModelType.COUPON) {
                    validateCoupon(cancelPlan, cancelPlan.cancelAction.code)
                } else {
                    view.loadInfo(cancelPlan)
                }
            }

            execute { view, _ -> with(view) {
                managePlusSubscriptionDelegate.logSubscriptionCancelEvent("Cancellation Started")
            }}
        }
    }

    fun onCancelDeleteClick() = execute(
    ) { view, _ ->
        view.loadingView?.setLoadingVisible(true)
        // The fetched settings are not read; only success or failure decides whether the view
        // continues or shows the error.
        settingsInteractor.fetchSettings()
            .onSuccess { settings ->
                view.loadingView?.setLoadingVisible(false)
                view.onContinueClicked()
            }.onFailure { e ->
                view.showError(e)
            }
    }

    fun onCancelPlanClick() = execute(
    ) { view, _ ->
        trackClick("Plus Cancel - Cancel")
        view.loadingView?.setLoadingVisible(true)

        // The next billing date is the value sent to updateBirthDate. If it is missing, the view
        // gets showError(null) and no request is made.
        val birthDate = localUserProvider.currentUser?.premiumPlanInfo?.nextBillingDate

        if (birthDate == null) {
            view.showError(null)
            return@execute
        }

        // On success the steps run in this order: log the completed event, record the
        // cancel-pending analytics, hide loading, then continue.
        settingsInteractor.updateBirthDate(birthDate)
            .onSuccess { settings ->
                managePlusSubscriptionDelegate.logSubscriptionCancelEvent("Cancellation Completed")
                trackCancelPending()
                view.loadingView?.setLoadingVisible(false)
                view.onContinueClicked()
            }.onFailure { e ->
                view.showError(e)
            }
    }

    fun onClaimOfferClick(couponCode: String) = execute(
    ) { view, _ ->
        trackClick("Claim Offer")
        view.loadingView?.setLoadingVisible(true)
        couponInteractor.redeemCoupon(couponCode)
            .onSuccess {
                // Only free-trial users get the conversion steps (user property, event, converted
                // flag, credit report fetch and data refresh). Every successful redemption ends at
                // showOffers.
                if (isFreeTrial) {
                    analyticsComposer.setUserProperty("User Type", "Paid - Active")
                    managePlusSubscriptionDelegate.logSubscriptionCancelEvent("Cancellation Coupon Accepted")
                    sharedPrefDelegate.setConvertedToPaid(true)
                    getCreditReportAfterConvertSuccessUseCase()
                    currentDataUseCase.refreshAll()
                    view.showOffers()
                } else view.showOffers()
            }
            .onFailure { view.showError(it) }
    }

    fun onReturnToOverviewClick() = execute(
    ) { view, _ ->
        trackClick("Return To Overview")
        view.openMainScreen()
    }

    /**
     * Runs inside execute so that containerName is taken from the attached view.
     */
    fun trackClick(clickType: String) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(ClickEvent2(
                clickType = clickType,
                screenName = view.containerName,
                additionalProperties = emptyMap(),
                vertical = "Subscription"))
        }}
    }

    fun trackViewPage() {
        execute { view, _ -> with(view) {
        analyticsComposer.track(ScreenViewEvent(view.containerName, mapOf("Vertical" to "Subscription")))
        }}
    }

    fun validateCoupon(
        cancelPlan: PlusCancelFlowModel,
        couponCode: String
    ) {
        execute(
        ) { view, _ ->
            val serviceId = localUserProvider.currentUser?.premiumPlanInfo?.serviceId ?: run {
                view.loadInfo(cancelPlan)
                return@execute
            }
            view.loadingView?.setLoadingVisible(true)
            subscriptionInteractor.fetchSubscription(couponCode, serviceId)
                .onSuccess {
                    // A failed fetch also falls back to the default price, so each path ends in
                    // exactly one loadInfo call.
                    view.loadInfo(cancelPlan, planPrice = it.updatedPlanPrice.toDollarDecimalFormat())
                }
                .onFailure {
                    view.loadInfo(cancelPlan)
                }
        }
    }

    fun changePlan(newPlan: String) = execute(
    ) { view, _ ->
        trackClick("Claim Offer")
        view.loadingView?.setLoadingVisible(true)
        managePlusSubscriptionDelegate.changeSubscription(newPlan)
            .onSuccess {
                managePlusSubscriptionDelegate.logSubscriptionCancelEvent("Subscription Changed")
                view.showOffers()
            }.onFailure { e ->
                view.showError(e)
            }
    }

    /**
     * A missing date gives an empty string. Otherwise the format is a zero-padded month, day and
     * four-digit year with the US locale.
     */
    fun getFormattedNextBillingDate(): String {
        val date = localUserProvider.currentUser?.premiumPlanInfo?.nextBillingDate ?: return ""
        return SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
    }

    fun getDunningDateText(): String = localUserProvider.currentUser?.premiumPlanInfo?.formattedDunningDate ?: ""

    /**
     * While payment is pending no disclaimer is shown. Otherwise the result can still be null if
     * the provider has no model.
     */
    fun getOrderConsentDisclaimer(): OrderConsentDisclaimerModel? {
        return if (isPaymentPending()) null else orderConsentFeatureDelegate.loadModel()?.orderConsentCancelPage
    }

    fun checkPromotionEligibility(planCode: String? = null, promoCode: String? = null) = execute(
    ) { view, _ ->
        if (com.calravex.util.extensions.isPaymentPending(localUserProvider.currentUser)) return@execute

        view.loadingView?.setLoadingVisible(true)
        settingsInteractor.updateContact(planCode, promoCode)
            .onSuccess { contactResponse ->
                val eventName = when {
                    contactResponse.eligible ->
                        when {
                            planCode != null -> "Subscription Plan Change Presented"
                            else -> "Cancellation Coupon Presented"
                        }
                    else -> null // no event
                }
                eventName?.let { managePlusSubscriptionDelegate.logSubscriptionCancelEvent(it) }
                // The eligibility flag is passed straight to setLoading, and a failed request
                // passes false.
                view.setLoading(contactResponse.eligible)
            }
            .onFailure { view.setLoading(false) }
    }
    /**
     * getOrderConsentDisclaimer uses this wrapper, while checkPromotionEligibility calls the same
     * extension function directly.
     */
    fun isPaymentPending(): Boolean = com.calravex.util.extensions.isPaymentPending(localUserProvider.currentUser)
}
