/*
 * Drives a subscription landing page: it loads the page's feature model, fills in prices, applies
 * a default or tiered coupon, and runs the purchase flow from checkout form to subscription
 * update. onAttach reads the deeplink flags before loading the model, because trial eligibility
 * and product ids depend on them. Purchases pass through purchasePackage, then optionally a
 * checkout token, then confirmPurchasePackage, and finish in handleSubscriptionSuccess. The
 * applied coupon, the stored billing info and the two deeplink flags are shared state that these
 * steps read as they go. Each step also sends analytics events carrying plan type and product
 * offer.
 */
package com.calravex.ui.credit.pluslandingpage

import app.analytics.events.BrazeEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.MapEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.creditbase.model.Experiment
import experiments.OrderConsentFeatureProvider
import com.calravex.sdk.model.OrderConsentFeatureModel
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.PlusTieredLandingPageCouponV2Model
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.setBenefitsLPPrice
import com.calravex.sdk.model.setTieredLPPrices
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.ui.credit.creditmanager.CreditManagerUseCase
import com.calravex.ui.credit.subscription.SubscriptionApi
import com.calravex.util.CSPreferences
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.util.getBillingAddress
import com.calravex.util.extensions.getSmartyStreetSuggestedAddress
import providers.LocalUserProvider
import providers.StringProvider
import plus.plan.BelteVelPageRepository
import belteVel.PlusLPOptionUtils
import analytics.AnalyticsComposer
import javax.inject.Inject

class BelteVelPagePresenter @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val experimentManager: ExperimentsManager,
    private val belteVelPageFeatureDelegate: BelteVelPageRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val subscriptionInteractor: SubscriptionApi,
    private val billingInteractor: BillingRepository,
    private val localUserProvider: LocalUserProvider,
    private val sharedPrefDelegate: ProfileSettings,
    private val orderConsentFeatureDelegate: OrderConsentFeatureProvider,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate,
    private val creditManagerUseCase: CreditManagerUseCase
) : BasePresenter<BelteVelPageView>() {

    /**
     * Set only from a successful billing fetch or through setBillingInfo. A failed fetch leaves
     * any earlier value in place.
     */
    private var billingInfo: UserBillingInfo? = null
    /**
     * When set, this wins over any coupon passed to applyCoupon or onPurchaseSelected. It is
     * cleared when a coupon check fails.
     */
    internal var appliedCoupon: String? = null
    /**
     * True only when the page was opened from the "plusreactivate" deeplink. It makes
     * isTrialEligible return true.
     */
    private var isReactivate = false
    /**
     * True only for the "plus_directcheckout" deeplink. It switches product-id lookups to the
     * direct-checkout model.
     */
    internal var isDirectCheckout = false

    /**
     * pageName falls back to the view's containerName. "Coupon Type" is added only when couponCode
     * is non-null.
     */
    fun trackClick(clickType: String, pageName: String? = null, selectedOption: PlusLPOption? = null, couponCode: String? = null) {
        execute { view, _ -> with(view) {
            val props = buildTrackingProperties(selectedOption)
            if (couponCode != null) {
                props["Coupon Type"] = couponCode
            }
            analyticsComposer.track(ClickEvent2(
                clickType,
                pageName ?: containerName,
                props,
                "Subscription"))
        }}
    }

    /**
     * onAttach calls this with null, so the page-view event then carries only the "Vertical"
     * property.
     */
    fun trackViewPage(option: PlusLPOption?) {
        execute { view, _ -> with(view) {
            val props = buildTrackingProperties(option)
            props["Vertical"] = "Subscription"
            analyticsComposer.track(ScreenViewEvent(containerName, props))
        }}
    }

    private fun trackSeenModuleCoupon(couponCode: String, isValid: Boolean) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(ScreenEvent(
                containerName,
                "Seen Module",
                mapOf(
                    "Vertical" to "Subscription",
                    "Coupon Type" to couponCode,
                    "Module Name" to if (isValid) "Coupon Success" else "Coupon Fail"
                )
            ))
        }}
    }

    /**
     * Returns an empty map for a null option. Otherwise both values come from the repository,
     * using isDirectCheckout as it stands at call time.
     */
    private fun buildTrackingProperties(option: PlusLPOption?): HashMap<String, String> {
        val props = hashMapOf<String, String>()
        if (option != null) {
            props["Plan Type"] = belteVelPageFeatureDelegate.getSlapiProductId(option, isDirectCheckout)
            props["Product Offer"] = belteVelPageFeatureDelegate.getMixpanelProductOffer(option, isDirectCheckout)
        }
        return props
    }

    fun setAppliedCoupon(coupon: String?) {
        appliedCoupon = coupon
    }

    fun getAppliedCoupon(): String? = appliedCoupon

    fun getEmptyCouponText(): String = ""

    fun getFeatureModel(): BelteVelPageFeatureModel? = belteVelPageFeatureDelegate.getLandingPageModel()

    fun getOrderConsentModel(): OrderConsentFeatureModel? = orderConsentFeatureDelegate.loadModel()

    /**
     * Returns false when there is no current user, unless isReactivate is set. For example, a
     * logged-out user arriving through the reactivate deeplink gets true.
     */
    fun isTrialEligible(): Boolean {
        val isTrialEligible = localUserProvider.getCurrentUser()?.let { currentUser ->
            currentUser.trialPeriodUsed
        } ?: false
        return isTrialEligible || isReactivate
    }

    fun getBillingInfo(): UserBillingInfo? = billingInfo

    fun setBillingInfo(info: UserBillingInfo?) {
        billingInfo = info
    }

    fun isDirectCheckout(): Boolean = isDirectCheckout

    /**
     * Clears forced variations for both landing-page experiments and removes the stored
     * landing-page coupon.
     */
    fun resetExperimentOverrides() {
        experimentManager.setForcedVariation(Experiment.PLUS_LANDING_PAGE, null)
        experimentManager.setForcedVariation(Experiment.PLUS_LANDING_PAGE_DCO, null)
        sharedPrefDelegate.clearLandingPageCoupon(null)
    }

    fun trackEvent(eventName: String) {
        analyticsComposer.track(BrazeEvent(eventName))
    }

    private fun getCheckoutNcDisclaimer() {
        execute { view, _ -> with(view) {
            managePlusSubscriptionDelegate.logSlapiTrackingEvent(
                "pageView",
                "checkout page viewed"
            )
        }}
    }

    /**
     * A logged-out user triggers a log-out and no billing request. On a failed fetch the view
     * still gets the user, with null billing info.
     */
    private fun fetchUserBillingInfo() {
        execute { view, _ -> with(view) {
            val currentUser = localUserProvider.getCurrentUser()
            if (currentUser == null) {
                // handle logged-out user
                restClient.logOut()
                showProgress()
                return@execute
            }

            billingInteractor.getBillingInfo()
                .onSuccess {
                    // The result is stored first, so the view gets the same value that later
                    // getBillingInfo calls return.
                    setBillingInfo(it.billingInfo)
                    showBillingInfo(getBillingInfo(), currentUser)
                }.onFailure {
                    showBillingInfo(null, currentUser)
                }
        }}
    }

    private fun loadFeatureModel() {
        execute { view, _ -> with(view) {
            // When no model is available, the whole setup below is skipped and only the progress
            // indicator is hidden.
            getFeatureModel()?.let { model ->
                if (model.defaultOption == PlusLPOption.ONEBUREAU_FULL) {
                    model.defaultOption = PlusLPOption.ONEBUREAU_FREE_TRIAL
                }

                model.setTieredLPPrices()
                // Benefits pricing depends on trial eligibility, so isReactivate must already be
                // set; onAttach sets it before this runs.
                model.setBenefitsLPPrice(isTrialEligible())
                // The billing address is built from whatever billingInfo holds at this moment.
                showFeatures(model, getBillingAddress(getBillingInfo(), localUserProvider))
                // A tiered default coupon ends setup here: the consent check and the
                // default-coupon branch below do not run.
                model.tieredLp?.defaultCouponV2?.let { tieredCoupon ->
                    applyTieredCoupon(tieredCoupon)
                    return@execute
                }
                checkForOrderConsentModel()

                // The default coupon is applied only when the user is not trial eligible and the
                // model has no image, tiered or benefits-list layout.
                if (!isTrialEligible() &&
                    model.imageLp == null &&
                    model.tieredLp == null &&
                    model.benefitsListLp == null
                ) {
                    model.defaultCoupon?.let { coupon ->
                        coupon.couponCode?.let {
                            // Storing the code first makes applyCoupon take it as the applied
                            // coupon and report hasCoupon as true.
                            setAppliedCoupon(it)
                            applyCoupon(it, model.defaultOption)
                        }
                    }
                }
            } ?: run {
                // no model, hide progress
                hideProgress()
            }
        }}
    }

    fun loadDirectToCheckoutModel() {
        execute { view, _ -> with(view) {
            belteVelPageFeatureDelegate.getLandingPageDcoModel()?.let {
                showDcoModel(it)
            }
        }}
    }

    /**
     * The flags and loads run only on the first attach, while a page-view event is sent on every
     * attach.
     */
    override fun onAttach(view: BelteVelPageView, init: Boolean, trimMemory: Boolean) {
        super.onAttach(view, init, trimMemory)
        if (init) {
            fetchUserBillingInfo()
            // Both flags must be set before loadFeatureModel, which reads them through
            // isTrialEligible and the product-id lookups.
            isReactivate = (view.getData() as? SubscriptionFlowArgData)?.deeplink == "plusreactivate"
            isDirectCheckout = (view.getData() as? SubscriptionFlowArgData)?.deeplink == "plus_directcheckout"
            loadFeatureModel()
        }
        trackViewPage(null)
    }

    /**
     * In direct checkout this ignores the option and returns the direct-checkout model's id.
     * Otherwise it maps the option to its package's id. It returns null when the needed model is
     * missing.
     */
    private fun getSlapiProductId(option: PlusLPOption): String? {
        if (isDirectCheckout) {
            return belteVelPageFeatureDelegate.getLandingPageDcoModel()?.slapiProductID
        } else {
            val plusModel = getFeatureModel()
            // The when has no else branch, so every PlusLPOption value must map to one of these
            // four packages.
            return if (plusModel == null) null else when (option) {
                PlusLPOption.THREEBUREAU_FREE_TRIAL -> {
                    plusModel.threeBureauFreeTrialPackage.slapiProductID
                }
                PlusLPOption.ONEBUREAU_FULL -> {
                    plusModel.oneBureauPackage.slapiProductID
                }
                PlusLPOption.THREEBUREAU_FULL -> {
                    plusModel.threeBureauPackage.slapiProductID
                }
                PlusLPOption.ONEBUREAU_FREE_TRIAL -> {
                    plusModel.oneBureauFreeTrialPackage.slapiProductID
                }
            }
        }
    }

    /**
     * Returns without a request when no SSN is stored.
     */
    private suspend fun refreshDorbeRa() {
        val ssn = credentialsDataStore.getSsn() ?: return
        restClient.getDorbeRaSuspend(false, ssn, credentialsDataStore.getEmail2(), null)
    }

    private fun confirmPurchasePackage(
        token: String?,
        selectedOption: PlusLPOption,
        coupon: String?,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        execute { view, _ -> with(view) {
            // A missing product id reports an error with no throwable and stops before any
            // subscription call.
            val productID = getSlapiProductId(selectedOption) ?: run {
                showError(null)
                return@execute
            }
            subscriptionInteractor.updateSubscription(productID, token, coupon, false, consentedTo, consentCheckboxText)
                .onSuccess {
                    // On success, credit events are updated and success is handled before the
                    // refresh request is made.
                    creditManagerUseCase.setCreditEventsAmount()
                    handleSubscriptionSuccess(selectedOption)
                    refreshDorbeRa()
                }.onFailure {
                    showError(it)
                }
        }}
    }

    private fun onValidateAddressFail(throwable: Throwable, formData: RecurlyCheckoutFormData) {
        execute { view, _ -> with(view) {
            // Only a CalraVexException carrying a suggested address reopens the form with that
            // suggestion. Any other failure is shown as an error.
            val suggestion = (throwable as? CalraVexException)
                    ?.serverError
                    ?.getSmartyStreetSuggestedAddress()
            if (suggestion != null) {
                showCheckoutForm(formData, suggestion)
            } else {
                showError(throwable)
            }
        }}
    }

    /**
     * Creates a checkout from the form data. The resulting token is passed on to confirm the
     * purchase, and it is also used to fetch the plan when the billing address is being updated.
     */
    private fun fetchRecurlyPaymentToken(
        data: RecurlyCheckoutFormData,
        selectedOption: PlusLPOption,
        coupon: String?,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        execute { view, _ -> with(view) {
            billingInteractor.createCheckout(data)
                .onSuccess { token ->
                    if (data.updateBillingAddress) {
                        billingInteractor.fetchPlan(token)
                    }
                    confirmPurchasePackage(token, selectedOption, coupon, consentedTo, consentCheckboxText)
                }.onFailure {
                    showError(it)
                }
        }}
    }

    private fun purchasePackage(
        data: RecurlyCheckoutFormData?,
        selectedOption: PlusLPOption,
        coupon: String?,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        // The loading indicator is shown here. Only the coupon path in applyCoupon hides it again.
        execute { view, _ -> with(view) {
            getLoadingView()?.setLoadingVisible(true)
            // Without form data, no checkout token is created and the subscription update gets a
            // null token.
            if (data != null) {
                // the validation state is read but does not change the flow
                if (data.updateBillingAddress) {
                    data.isAddressValidated
                }
                fetchRecurlyPaymentToken(data, selectedOption, coupon, consentedTo, consentCheckboxText)
            } else {
                confirmPurchasePackage(null, selectedOption, coupon, consentedTo, consentCheckboxText)
            }
        }}
    }

    fun onPurchaseSelected(
        data: RecurlyCheckoutFormData?,
        selectedOption: PlusLPOption,
        coupon: String?,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        // The applied coupon takes priority. For example, an applied "A" and a passed "B" purchase
        // with "A". A null applied coupon falls back to the passed one.
        val validCoupon = appliedCoupon ?: coupon
        // The consent-checkbox click is tracked only when consent text was provided.
        if (consentedTo != null) {
            trackClick("Plus Enroll Checkout Checkbox")
        }
        purchasePackage(data, selectedOption, validCoupon, consentedTo, consentCheckboxText)
    }

    private fun handleSubscriptionSuccess(selectedOption: PlusLPOption) {
        execute { view, _ -> with(view) {
            trackEvent("Buy Now Plus")
            // Both flags are stored locally before the analytics events are sent.
            sharedPrefDelegate.setPlusUser(true)
            sharedPrefDelegate.setPlusActive(true)

            // Both ids are looked up with the current direct-checkout flag, so they match the ids
            // used for the purchase.
            val mixpanelId = belteVelPageFeatureDelegate.getMixpanelProductOffer(selectedOption, isDirectCheckout())
            CSPreferences.setProductOffer(mixpanelId)
            val slapiId = belteVelPageFeatureDelegate.getSlapiProductId(selectedOption, isDirectCheckout())
            analyticsComposer.track(ScreenEvent(
                containerName,
                "Subscription Purchase Result",
                mapOf(
                    "Purchase Result" to "Success",
                    "3B Enrollment" to "Success",
                    "Vertical" to "Subscription",
                    "Plan Type" to slapiId,
                    "Product Offer" to mixpanelId
                )
            ))
            analyticsComposer.setUserProperty("Product Offer", mixpanelId)
            // A full plan marks the user "Paid - Active". Either free-trial option marks them "In
            // Trial - Active".
            analyticsComposer.setUserProperty("User Type", if (PlusLPOptionUtils.isFullPlan(selectedOption)) "Paid - Active" else "In Trial - Active")
            analyticsComposer.track(MapEvent(belteVelPageFeatureDelegate.getOptionLabel(selectedOption), emptyMap<String, Any>()))
            // Re-enables submission after a successful purchase.
            setSubmitEnabled(true)
        }}
    }

    /**
     * Reports a failed purchase with the caller's reason. No local state changes.
     */
    fun sendPurchaseFailEvent(failReason: String) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(ScreenEvent(
                containerName,
                "Subscription Purchase Result",
                mapOf(
                    "Purchase Result" to "Fail",
                    "Vertical" to "Subscription",
                    "Failure Reason" to failReason
                )
            ))
        }}
    }

    /**
     * Shows consent only when a consent model loads. Otherwise nothing happens.
     */
    fun checkForOrderConsentModel() {
        execute { view, _ -> with(view) {
            orderConsentFeatureDelegate.loadModel()?.let {
                showConsent(it)
            }
        }}
    }

    /**
     * Picks the plan tier from the coupon's is3B flag and the variant from trial eligibility. For
     * example, is3B true with isTrialEligible false gives THREEBUREAU_FREE_TRIAL.
     */
    private fun applyTieredCoupon(coupon: PlusTieredLandingPageCouponV2Model) {
        if (coupon.is3B) {
            applyCoupon(coupon.couponCode, if (isTrialEligible()) PlusLPOption.THREEBUREAU_FULL else PlusLPOption.THREEBUREAU_FREE_TRIAL)
        } else {
            applyCoupon(coupon.couponCode, if (isTrialEligible()) PlusLPOption.ONEBUREAU_FULL else PlusLPOption.ONEBUREAU_FREE_TRIAL)
        }
    }

    fun applyCoupon(coupon: String?, selectedOption: PlusLPOption) {
        execute { view, _ -> with(view) {
            // hasCoupon records whether a coupon was already applied before this call, and the
            // view uses it to shape the result or error.
            val hasCoupon = getAppliedCoupon() != null
            val couponCode = getAppliedCoupon() ?: coupon
            // A null or empty code returns without tracking, loading or any request.
            if (couponCode.isNullOrEmpty()) {
                return@execute
            }

            trackClick("Apply Coupon")
            // The product id is always looked up with direct checkout off, whatever
            // isDirectCheckout holds.
            val slapiProductId = belteVelPageFeatureDelegate.getSlapiProductId(selectedOption, false)
            getLoadingView()?.setLoadingVisible(true)
            // The loading indicator is hidden as soon as the fetch result returns, before the
            // success or failure branch runs.
            subscriptionInteractor.fetchSubscription(couponCode, slapiProductId)
                .also { getLoadingView()?.setLoadingVisible(false) }
                .onSuccess {
                    trackSeenModuleCoupon(couponCode, true)
                    showCouponResult(it, hasCoupon)
                }.onFailure {
                    trackSeenModuleCoupon(couponCode, false)
                    showCouponError(hasCoupon)
                    // Clearing the applied coupon after a failure lets the next call fall back to
                    // its coupon argument.
                    setAppliedCoupon(null)
                }
        }}
    }
}
