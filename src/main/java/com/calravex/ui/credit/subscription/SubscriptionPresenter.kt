/*
 * Presenter for the premium subscription screen: it resolves which landing-page experiment
 * variation to show, runs the Recurly checkout and app-subscription purchase calls, and reports
 * each step to analytics. A deep link can force experiment variations and set couponCode, which
 * postRecurlySubscription later sends with the purchase. The Recurly path runs as a chain:
 * getRecurlyPlan, then getUserBillingInfo, then the view shows checkout. The form submission runs
 * submitRecurlyForm, getUser, getRecurlyPurchaseToken, postRecurlySubscription and
 * trackSubscriptionSuccess, each step starting the next only on success. View updates go through
 * executeWhen or execute, and the exit-intent flag, cached page models and Braze properties
 * persist across calls on one presenter instance.
 */
package com.calravex.ui.credit.subscription

import android.net.Uri
import com.braze.models.outgoing.BrazeProperties
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ClickType
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.billing.BillingInteractor
import com.calravex.creditbase.domain.resolveVariation
import com.calravex.creditbase.domain.subscriptions.PremiumLandingPageFeatureDelegate
import com.calravex.creditbase.domain.subscriptions.PremiumStackedCardFeatureDelegate
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutFormValidator as ValidateRecurlyFieldsUseCase
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.views.LayoutState
import com.calravex.util.buildThinfilePropertiesMap
import com.calravex.util.extensions.canPurchasePelriRo3BReport
import com.calravex.util.extensions.orNull
import dispatchers.DispatchersProvider
import app.cashback.handleServerError
import events.ActionEvent
import app.analytics.events.BrazeEvent as BrazeCustomEvent
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import events.NamedEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import java.util.UUID

class SubscriptionPresenter @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    val subscriptionInteractor: SubscriptionApi,
    private val analyticsComposer: AnalyticsComposer,
    val localUserProvider: LocalUserProvider,
    val experimentManager: ExperimentManager,
    private val sharedPrefDelegate: ProfileSettings,
    private val httpRestClient: HTTPRestClient,
    private val validateRecurlyFieldsUseCase: ValidateRecurlyFieldsUseCase,
    val stringProvider: StringProvider,
    private val premiumLandingPageFeatureDelegate: PremiumLandingPageFeatureDelegate,
    private val premiumStackedCardFeatureDelegate: PremiumStackedCardFeatureDelegate,
    private val clientConfigurationManager: ClientConfigurationManager,
    val billingInteractor: BillingInteractor
) : BasePresenter<SubscriptionView>() {
    /**
     * Cached landing-page model; showLandingPage fills it from the feature delegate on first use
     * and reuses it afterwards.
     */
    var premiumLandingPageModel: PremiumLandingPageModel? = null
    private var premiumLPStackedModel: PremiumLPStackedModel? = null
    var loaded = false
    /**
     * Set by showExitIntentOnce and never cleared in this class, so the exit-intent dialog appears
     * at most once per presenter.
     */
    private var exitIntentShown = false
    /**
     * Sent with postRecurlySubscription; set from a deep link's coupon query parameter, and only
     * replaced when a new link carries one.
     */
    var couponCode: String? = null

    /**
     * Properties attached to the "Buy Now Premium" event sent to Braze.
     */
    private var brazeProperties: BrazeProperties? = null

    // Used to uniquely identify a purchase
    private var localPurchaseId: String = UUID.randomUUID().toString()

    /**
     * Holds the success value from subscriptionInteractor.getRecurlyPlan.
     */
    var recurlyPlanId: String = ""

    /**
     * The plan the screen was opened with (SubscriptionFlowArgData.selectedPlan), if any.
     */
    var selectedPlan: String? = null

    private var items: java.util.ArrayList<Any> = java.util.ArrayList()

    /**
     * A non-null path without "variation" in it changes nothing; a null path falls through to the
     * default check at the end.
     */
    fun handleVariationDeepLink(deepLinkPath: String?) {
        // Extract the coupon code and apply the variation named in the deep link path
        var deepLinkPath = deepLinkPath
        if (deepLinkPath != null && deepLinkPath.contains("variation", true)) {
            handleCouponDeepLink(deepLinkPath)
            // From here on only the URI path is examined, so the query string (already consumed
            // for the coupon) cannot match CHECKOUT or CARDS.
            deepLinkPath = Uri.parse(deepLinkPath).path ?: ""
            if (deepLinkPath.contains("CHECKOUT")) {
                // Drops the first eight characters, e.g. "CHECKOUTvariation2" becomes
                // "variation2", and the remainder is still checked by the CARDS and variation
                // branches below.
                deepLinkPath = deepLinkPath.drop(8)
                // Reads the path when the view is available, so later changes below are seen
                executeWhen {
                    it.navigateToPath(deepLinkPath)
                    it.openCheckout()
                }
            }
            if (deepLinkPath.contains("CARDS")) {
                // Drops the first five characters, e.g. "CARDSvariation1" becomes "variation1",
                // which is forced on the stacked experiment.
                deepLinkPath = deepLinkPath.drop(5)
                if (deepLinkPath != "control") {
                    experimentManager.setForcedVariation(
                        Experiment.PREMIUM_LP_STACKED,
                        ExperimentVariation(
                            deepLinkPath
                        )
                    )
                    return
                }
                // A "control" remainder is blanked so the landing-page branch below is skipped and
                // the default check at the end runs instead.
                deepLinkPath = ""
            }
            // Any other remainder, e.g. "variation2", is forced on the full-screen landing-page
            // experiment, and the method returns without the default check.
            if (deepLinkPath.isNotEmpty() && deepLinkPath != "control") {
                experimentManager.setForcedVariation(
                    Experiment.PREMIUMLANDINGPAGE_FS_AND,
                    ExperimentVariation(
                        deepLinkPath
                    )
                )
                return
            }
            deepLinkPath = null
        }
        // The default check is skipped when a full-screen variation is already forced, so an
        // earlier deep link's choice is kept.
        if (deepLinkPath == null) {
            // Force the stacked variation when both experiments are in control
            if (experimentManager.getForcedVariation(
                    Experiment.PREMIUMLANDINGPAGE_FS_AND
                ) == null
            ) {
                if (experimentManager.resolveVariation(Experiment.PREMIUM_LP_STACKED)
                        .isControl &&
                    experimentManager.resolveVariation(Experiment.PREMIUMLANDINGPAGE_FS_AND)
                        .isControl
                ) {
                    forceStackedVariation()
                }
            }
        }
    }

    /**
     * Pins the stacked experiment to "variation3"; called from the deep-link default and from
     * getLayoutState.
     */
    private fun forceStackedVariation() {
        experimentManager.setForcedVariation(
            Experiment.PREMIUM_LP_STACKED,
            ExperimentVariation(
                "variation3"
            )
        )
    }

    /**
     * Runs before handleVariationDeepLink rewrites the path, so it sees the full URI including the
     * query string.
     */
    private fun handleCouponDeepLink(deepLinkUri: String) {
        // Keep the coupon code from the query parameters
        val parsedUri = Uri.parse(deepLinkUri)
        val retrievedCode = parsedUri.getQueryParameter("coupon")
        if (retrievedCode != null) {
            couponCode = retrievedCode
        }

        // Navigate to the deep link path but without the query parameters
        executeWhen {
            it.navigateToPath(parsedUri.path)
        }
    }

    /**
     * Null arguments are sent as empty strings so every event carries all five keys.
     */
    fun trackPurchaseResult(
        purchaseResult: String?,
        vertical: String?,
        productOffer: String?,
        failInfo: String? = null
    ) {
        // localPurchaseId is created once per presenter, so every result event from this screen
        // shares the same ID.
        val eventProps = hashMapOf<String, Any>(
            "Purchase Result" to (purchaseResult ?: ""),
            "Vertical" to (vertical ?: ""),
            "Product Offer" to (productOffer ?: ""),
            "Subscription Fail Info" to (failInfo ?: ""),
            "Local Purchase ID" to localPurchaseId
        )
        // Added after the base keys, so a key of the same name from buildThinfilePropertiesMap
        // replaces the base value.
        eventProps.apply {
            putAll(buildThinfilePropertiesMap(sharedPrefDelegate, localUserProvider))
        }
        analyticsComposer.apply {
            track(
                ActionEvent(
                    "Premium LP",
                    "Subscription Purchase Result",
                    eventProps
                )
            )
            // A null purchaseResult is interpolated as the text "null" in this event name.
            track(
                NamedEvent("Subscription Purchase Result $purchaseResult")
            )
        }
    }

    /**
     * Shows the exit intent dialog once or closes the screen, depending on the layout state.
     */
    fun handleLayoutState(purchaseStatus: String?) {
        // The first call for one of the premium states below shows the exit intent; any later
        // call, or any other state, closes the screen.
        val layoutState = getLayoutState(purchaseStatus)
        when (layoutState) {
            LayoutState.PREMIUMLOGIN_VAR4,
            LayoutState.PREMIUMLOGIN_VAR3,
            LayoutState.PREMIUMLOGIN_VAR1,
            LayoutState.PREMIUMLOGIN_VAR2,
            LayoutState.PREMIUM_FULLSTACK,
            LayoutState.PREMIUM_STACKED -> {
               if(!exitIntentShown) {
                   showExitIntentOnce(true)
               } else {
                   executeWhen {
                       it.closeScreen()
                   }
               }
            }
            else -> {
                executeWhen {
                    it.closeScreen()
                }
            }
        }
    }

    /**
     * Maps the deep link result to a LayoutState Enum
     */
    fun getLayoutState(purchaseStatus: String?): LayoutState {
        // Any status containing "CARDS", e.g. "CARDSvariation1", maps to PREMIUM_STACKED.
        if(purchaseStatus != null
            && purchaseStatus.contains("CARDS")
        ) {
            return LayoutState.PREMIUM_STACKED
        }
        // A null status, or any status other than "control" and not matching CARDS, returns
        // PREMIUM_FULLSTACK here.
        if (purchaseStatus != "control") {
            return LayoutState.PREMIUM_FULLSTACK
        }
        if( purchaseStatus == "premturbo9ftstandard") {
            val variationTurbo9 = experimentManager.getVariation(Experiment.PREMIUM_APP_LOGIN)
            return when(variationTurbo9.variationName) {
                "variation1"-> {
                    LayoutState.PREMIUMLOGIN_VAR1
                }
                "variation2" -> {
                    LayoutState.PREMIUMLOGIN_VAR2
                }
                "variation3"-> {
                    LayoutState.PREMIUMLOGIN_VAR3
                }
                else -> {
                    LayoutState.PREMIUMLOGIN_VAR4
                }
            }
        }
        var layoutState : LayoutState? = if (purchaseStatus == "premplus90") {
            LayoutState.PREMIUMLOGIN_VAR4
        } else {
            forceStackedVariation()
            LayoutState.PREMIUM_STACKED
        }
        if (layoutState == null) {
            if(experimentManager.getVariation(Experiment.PREMIUM_LP_STACKED).isControl && experimentManager.getForcedVariation(Experiment.PREMIUM_LP_STACKED ) == null) {
                if(experimentManager.getVariation(Experiment.PREMIUMLANDINGPAGE_FS_AND).isControl && experimentManager.getForcedVariation(Experiment.PREMIUMLANDINGPAGE_FS_AND) == null) {
                    forceStackedVariation()
                    layoutState = LayoutState.PREMIUM_STACKED
                } else {
                    layoutState  =  LayoutState.PREMIUM_FULLSTACK
                }
            } else {
                layoutState = LayoutState.PREMIUM_STACKED
            }
        }
        return layoutState
    }

    /**
     * The loader stays visible on success; only the failure branches of this chain hide it.
     */
    fun submitRecurlyForm(recurlyFormData: RecurlyCheckoutFormData) {
        executeWhen {
            it.loadingView?.setLoadingVisible(true)
        }

        trackSubscriptionEvent("API Start", "RecurlyFormData", "")
        // Validation runs before any network call; a failure message from the validator is shown
        // to the user as is, with a default text when it has none.
        validateRecurlyFieldsUseCase.validate(recurlyFormData)
            .onSuccess { checkoutFormData ->
                trackSubscriptionEvent("API Success", "RecurlyFormData", "")
                // The user is refreshed before the purchase token is requested; a refresh error
                // stops the chain in handleServerError.
                httpRestClient.getUser { _, error ->
                    if (error != null) {
                        handleServerError(this, error)
                    } else {
                        getRecurlyPurchaseToken(checkoutFormData)
                    }
                }
            }.onFailure { e ->
                trackSubscriptionEvent("API Error", "RecurlyFormData", e.message ?: "")
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                    it.showMessage(e.message ?: stringProvider.getString(R.string.server_default_error))
                }
            }
    }

    /**
     * Three outcomes: a transport error, a response that carries a code (treated as a failure), or
     * success.
     */
    fun postAppSubscription(subscriptionPlan: String, payload: String) {
        trackSubscriptionEvent("API Start", "AppSubscriptions", "")

        httpRestClient.postAppSubscription(subscriptionPlan, payload) { appSubscriptionResponse, error ->
            if (error != null) {
                trackSubscriptionEvent("API Error", "AppSubscriptions", error.errorMessage)
                executeWhen {
                    it.onServerError(error)
                }
            } else if (appSubscriptionResponse?.code != null) {
                // The code and message are joined without a separator, e.g. "400" and "Bad" give
                // "400Bad".
                trackSubscriptionEvent(
                    "API Error",
                    "AppSubscriptions",
                    appSubscriptionResponse.code + appSubscriptionResponse.message
                )
                executeWhen {
                    it.onServerError(ServerError(appSubscriptionResponse.message, ""))
                }
            } else {
                // Success means no error and no response code; the response may still carry 3B
                // warning fields.
                trackSubscriptionSuccess("AppSubscriptions", appSubscriptionResponse)
            }
        }
    }

    /**
     * When the cache is empty, the model is fetched once and the method calls itself to hit the
     * cached branch; a null model shows nothing.
     */
    fun showLandingPage() {
        val landingPageModel = premiumLandingPageModel
        if (landingPageModel != null) {
            executeWhen {
                it.onPremiumLandingPageModelGet(landingPageModel)
            }
        } else {
            premiumLandingPageModel = premiumLandingPageFeatureDelegate.getModel()
            if (premiumLandingPageModel != null) {
                showLandingPage()
            }
        }
    }

    /**
     * Same cache-then-recurse pattern as showLandingPage, for the stacked-card model.
     */
    fun showStackedCardPage() {
        val stackedModel = premiumLPStackedModel
        if (stackedModel != null) {
            executeWhen {
                it.onPremiumStackedModelGet(stackedModel)
            }
        } else {
            premiumLPStackedModel = premiumStackedCardFeatureDelegate.getModel()
            if (premiumLPStackedModel != null) {
                showStackedCardPage()
            }
        }
    }

    /**
     * The loader stays on after a plan is found, until getUserBillingInfo finishes.
     */
    fun getRecurlyPlan(sku: String) {
        trackSubscriptionEvent("API Start", "RecurlyPlan", "")
        executeWhen {
            it.loadingView?.setLoadingVisible(true)
        }
        coroutineScope.launch(dispatchersProvider.io()) {
            // Runs on the IO dispatcher; the success value is stored in recurlyPlanId and also
            // passed on as price.
            subscriptionInteractor.getRecurlyPlan(sku)
                .onSuccess { price: String ->
                    recurlyPlanId = price
                    trackSubscriptionEvent("API Success", "RecurlyPlan", "")
                    // Fetch the user's billing info so the checkout can be prefilled
                    getUserBillingInfo(sku, price)
                }.onFailure { error ->
                    trackSubscriptionEvent("API Error", "RecurlyPlan", error.message ?: "")
                    executeWhen {
                        it.loadingView?.setLoadingVisible(false)
                        it.showRecurlyPlanError()
                    }
                }
        }
    }

    /**
     * An empty or null offer leaves brazeProperties as it was, so an earlier offer may still be
     * attached to the purchase event.
     */
    fun loadUserWithOffer(offer: String?) {
        if (!offer.isNullOrEmpty()) {
            brazeProperties = BrazeProperties().apply {
                addProperty("Offer", offer)
            }
        }
        httpRestClient.getUser { _, error ->
            if (error != null) {
                handleServerError(this, error)
            } else {
                executeWhen {
                    it.proceedToCheckout(getCurrentUserId())
                }
            }
        }
    }

    /**
     * Returns an empty string when no user is stored locally.
     */
    fun getCurrentUserId(): String {
        val user = localUserProvider.getCurrentUser()
        return user?.userId ?: ""
    }

    override fun onAttach(
        view: SubscriptionView,
        isFullscreen: Boolean,
        isActive: Boolean
    ) {
        super.onAttach(view, isFullscreen, isActive)

        // Cleared on every attach, fullscreen or not.
        sharedPrefDelegate.setSubscriptionScreenPending(false)

        // Load current user
        if (isFullscreen) {
            // Content is refreshed only in fullscreen mode and only when a local user exists.
            localUserProvider.getCurrentUser()?.let { user ->
                view.updateScreenContent(user)
            }
        }
    }

    /**
     * Tracks a click on the premium landing page.
     */
    fun trackPremiumClick(clickType: ClickType) {
        analyticsComposer.track(
            ClickEvent2(
                clickType.label,
                "Premium LP",
                "Subscription"
            )
        )
    }

    /**
     * A stacked-page package CTA: tracked as a premium click with its click type.
     */
    fun trackAnalyticsEvent(clickProperties: ClickProperties) {
        trackPremiumClick(ClickType(clickProperties.clickType))
    }

    /**
     * Sets a user property, not an event, so the last value is what later events carry.
     */
    fun trackProductOffer(productOffer: String) {
        analyticsComposer.setUserProperty("Product Offer", productOffer)
    }

    fun applyCoupon(coupon: String, subscriptionPlan: String) {
        // Uses execute with the view directly; an empty coupon is rejected without calling the
        // interactor.
        execute { view, _ ->
            if (coupon.isEmpty()) {
                view.showMessage(stringProvider.getString(R.string.invalid_coupon))
            } else {
                view.loadingView?.setLoadingVisible(true)

                // The outcome is also tracked as a premium click labelled "Coupon Code Valid" or
                // "Coupon Code Invalid".
                subscriptionInteractor.fetchSubscription(coupon, subscriptionPlan)
                    .onSuccess { response ->
                        trackPremiumClick(ClickType("Coupon Code Valid"))
                        view.loadingView?.setLoadingVisible(false)
                        view.showCouponResult(response)
                    }.onFailure {
                        trackPremiumClick(ClickType("Coupon Code Invalid"))
                        view.loadingView?.setLoadingVisible(false)
                        view.onCouponInvalid()
                    }
            }
        }
    }

    fun trackScreen(
        pageName: String,
        additionalProperties: Map<String, Any>
    ) {
        analyticsComposer.track(ScreenViewEvent(pageName, additionalProperties))
    }

    fun trackEvent(
        eventName: String,
        pageName: String,
        additionalProperties: Map<String, Any>?
    ) {
        // A null properties map is sent as an empty map.
        analyticsComposer.track(
            ActionEvent(
                pageName,
                eventName,
                additionalProperties
                    ?: emptyMap<String, Any>()
            )
        )
    }

    /**
     * If the user cancels the subscription, this method is called.
     */
    fun cancelSubscription(purchaseResult: String?, isTrackingPurchaseResult: Boolean) {
        // The purchase result is passed as the product offer, and with vertical "Credit Product";
        // without a result nothing is tracked.
        if (purchaseResult != null) {
            trackPurchaseResult("Cancel", "Credit Product", purchaseResult)
        }
        // Shows the exit intent regardless of tracking; it is a no-op once the dialog was shown.
        showExitIntentOnce(isTrackingPurchaseResult)
    }

    /**
     * Shows the exit intent dialog box once
     * and sets the exit intent flag to true.
     */
    private fun showExitIntentOnce(isShowThinfile: Boolean) {
        // The flag is set before the dialog is requested, so repeated calls cannot queue a second
        // dialog.
        if (!exitIntentShown) {
            exitIntentShown = true
            executeWhen {
                it.showExitIntentDialog(
                    httpRestClient.getDorbeRa(),
                    clientConfigurationManager
                        .getSubscriptionExitIntentDialogText(stringProvider.getString(R.string.dialog_exitintent_body)),
                    getCurrentUserId(),
                    isShowThinfile
                )
            }
        }
    }

    /**
     * Runs on the IO dispatcher and always ends by hiding the loader and opening checkout.
     */
    private fun getUserBillingInfo(sku: String, price: String) {
        coroutineScope.launch(dispatchersProvider.io()) {
            billingInteractor.getBillingInfo()
                .onSuccess { response ->
                    executeWhen {
                        it.loadingView?.setLoadingVisible(false)
                        it.showRecurlyCheckout(sku, price, response.billingInfo)
                    }
                }.onFailure {
                    // If the billing info fetch fails, assume that no billing info is saved.
                    executeWhen { view ->
                        view.loadingView?.setLoadingVisible(false)
                        // Checkout opens with no prefilled billing info when the lookup fails.
                        view.showRecurlyCheckout(sku, price, null)
                    }
                }
        }
    }

    /**
     * On success, the token and the form's slapiPlanCode go straight to postRecurlySubscription.
     */
    private fun getRecurlyPurchaseToken(recurlyFormData: RecurlyCheckoutFormData) {
        trackSubscriptionEvent("API Start", "RecurlyPurchaseToken", "")
        coroutineScope.launch(dispatchersProvider.io()) {
            subscriptionInteractor.getRecurlyPurchaseToken(recurlyFormData)
                .onSuccess { token: String ->
                    trackSubscriptionEvent("API Success", "RecurlyPurchaseToken", "")
                    // The loader from submitRecurlyForm stays on into the subscription call.
                    postRecurlySubscription(recurlyFormData.slapiPlanCode, token)
                }.onFailure { error ->
                    trackSubscriptionEvent("API Error", "RecurlyPurchaseToken", error.message ?: "")
                    executeWhen {
                        it.loadingView?.setLoadingVisible(false)
                        it.showMessage(
                            error.message ?: stringProvider.getString(R.string.server_default_error)
                        )
                    }
                }
        }
    }

    /**
     * Performs a Recurly subscription follow-up with the purchase token.
     */
    fun postRecurlySubscription(
        slapiPlanCode: String,
        token: String?
    ) {
        // Public so a token obtained elsewhere can start the subscription directly; the token may
        // be null.
        executeWhen { it.loadingView?.setLoadingVisible(true) }
        trackSubscriptionEvent("API Start", "RecurlySubscriptions", "")
        coroutineScope.launch(dispatchersProvider.io()) {
            // Sends the stored couponCode, which may be null or come from a deep link.
            subscriptionInteractor.updateSubscription(
                slapiPlanCode,
                token,
                couponCode,
                false,
                null
            ).onSuccess { appSubscriptionResponse ->
                trackSubscriptionSuccess("RecurlySubscriptions", appSubscriptionResponse)
                // After a successful purchase, the PELRIRO3B experiment is activated only for a
                // user who can buy that report.
                localUserProvider.getCurrentUser()?.let { currentUser ->
                    if (currentUser.canPurchasePelriRo3BReport()) {
                        experimentManager.activate(Experiment.PREMIUM_PELRIRO3B_AND)
                    }
                }

                executeWhen {
                    it.onPurchaseSuccess()
                }
            }.onFailure { error ->
                val errMsg: String = (error as? CalraVexException)?.serverError?.errorMessage.orNull()
                    ?: stringProvider.getString(R.string.server_default_error)

                // errMsg comes from the server error of a CalraVexException, otherwise the default
                // server error text.
                trackSubscriptionEvent("API Error", "RecurlySubscriptions", errMsg)
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                    it.showMessage(errMsg)
                    // Purchase is disabled after a failed subscription so the same request is not
                    // resent from this screen.
                    it.setPurchaseEnabled(false)
                }
            }
        }
    }

    /**
     * Shared by both purchase paths: records the purchase in settings, asks for a user refresh and
     * sends the Braze event with any offer properties.
     */
    private fun trackSubscriptionSuccess(apiName: String, response: AppSubscriptionResponse?) {
        analyticsComposer.track(
            BrazeCustomEvent(
                "Buy Now Premium",
                brazeProperties
            )
        )
        // Set before the view is notified, so a screen opened from onPurchaseSuccess reads the new
        // flags.
        sharedPrefDelegate.hasSuscribedToPremium = true
        sharedPrefDelegate.setShouldRefreshUser(true)
        trackSubscriptionEvent("API Success", apiName, null)
        executeWhen {
            // A warning code records the 3B warning type and message; without one, all three
            // fields are reset so stale warnings are not shown.
            if (response?.warningCode != null) {
                sharedPrefDelegate.subscription3BFailed = true
                sharedPrefDelegate.warningType3B = response.warningType
                sharedPrefDelegate.warningMessage3B = response.warningMessage
            } else {
                sharedPrefDelegate.subscription3BFailed = false
                sharedPrefDelegate.warningType3B = null
                sharedPrefDelegate.warningMessage3B = null
            }
            it.onPurchaseSuccess()
        }
    }

    /**
     * errorPath carries the API name, e.g. "RecurlyPlan"; a null message is sent as an empty
     * string.
     */
    private fun trackSubscriptionEvent(labelEventAction: String, errorPath: String, errorMessage: String?) {
        val errorMap = mapOf(
            "Error Path" to errorPath,
            "Error Message" to (errorMessage ?: "")
        )
        analyticsComposer.track(ActionEvent("Premium Subscription", labelEventAction, errorMap))
    }
}
