/*
 * Runs the subscription landing screen. It offers Play Store subscriptions through BillingManager
 * and a card checkout through recurlyCheckoutView, and the presenter loads the user and posts the
 * purchase. updateScreenContent must run first, because it creates billingManager and sets up the
 * checkout form. The product-details callback then binds the plan options and the layout chosen
 * from data.deeplink. Picking a plan, from the options, the landing page or the stacked cards,
 * sets productOffer, slapiProductName and recurlySku. proceedToCheckout then opens the card
 * checkout or starts the Play billing flow, and onTokenReady finishes the activity with a result.
 */
package com.calravex.ui.credit.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calravex.billing.BillingManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BackPressHandler
import com.calravex.cashbase.view.base.fragment.BaseBindingFragment
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.domain.FeatureFlagManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.parseRecurlySKUToTU
import com.calravex.creditbase.model.parseSLAPIPlanToTU
import app.binding.FragmentSubscriptionBinding
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.ValidateCouponResponseModel
import com.calravex.tracking.AnalyticsTracker
import com.calravex.tracking.OptimizelyTracker
import com.calravex.ui.views.LayoutState
import com.calravex.util.CSPreferences
import com.calravex.util.CustomTabsManager
import com.calravex.util.getRegularPrice
import com.calravex.util.hideKeyboard
import com.calravex.util.isFragmentNotUsable
import com.calravex.util.scrollToView
import common.AlertMessage
import common.Dialer
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView
import org.json.JSONException
import org.json.JSONObject
import threading.MainThread
import java.util.Locale

/**
 * Also handles back presses, which it always consumes and passes to the presenter.
 */
class SubscriptionFragment :
    BaseBindingFragment<FragmentSubscriptionBinding, SubscriptionView, SubscriptionPresenter, SubscriptionFlowArgData>(
        FragmentSubscriptionBinding::inflate
    ), SubscriptionView, BackPressHandler {

    @Inject lateinit var experimentManager: ExperimentManager
    @Inject lateinit var featureFlags: FeatureFlagManager
    /**
     * Null until updateScreenContent calls initializeBillingManager, so every use goes through a
     * safe call.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set from product-details results by product id; its regular price feeds the
     * PREMIUMLOGIN_VAR1/VAR2 disclaimer.
     */
    private var freeTrialProduct: ProductDetails? = null
    private var standardProduct: ProductDetails? = null
    /**
     * Read only by launchBillingFlowForUser; while null, that method does nothing.
     */
    private var selectedProductDetails: ProductDetails? = null
    private var brazeOffer: String? = null
    /**
     * Chooses the checkout path in proceedToCheckout: true opens the card checkout, false starts
     * the Play billing flow.
     */
    private var freeTrialSelected = false
    /**
     * Set by markModelLoading; once true, landing-page models are applied directly and
     * openCheckout clears the old form first.
     */
    private var modelLoaded = false
    private var orderId: String? = null
    /**
     * Raw purchase JSON from the last purchase seen; lateinit, so it is read only after onPurchase
     * or onEntitledPurchases assigns it.
     */
    private lateinit var payLoad: String
    /**
     * Assigned only in onPurchase; onTokenReady checks isInitialized before acknowledging with it.
     */
    private lateinit var token: String
    private var productOffer: String? = null
    private var recurlySku: String? = null
    /**
     * Lateinit, so any read before a plan is chosen or mapPayloadToSku runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slapiProductName: String
    lateinit var user: User

    companion object {
        fun newInstance() = SubscriptionFragment()
    }

    private fun initializeBillingManager() {
        // The loading view stays up until product details arrive in onQuerySubSuccess or a failure
        // in onBillingFail hides it.
        getLoadingView().setLoadingVisible(true)
        // Each callback turns nullable library values into safe ones before passing them on: null
        // lists become empty, null entries are dropped, and a null purchase is ignored.
        billingManager = BillingManager(
            requireActivity(),
            { purchases -> onEntitledPurchases(purchases.orEmpty().filterNotNull()) },
            { purchase -> purchase?.let(::onPurchase) },
            { productDetails -> onQuerySubSuccess(productDetails.filterNotNull()) },
            { errorType, errorMessage, errCode -> onBillingFail(errorType.orEmpty(), errorMessage, errCode) }
        )
    }

    private fun onQuerySubSuccess(productDetails: List<ProductDetails>) {
        // The layout state is derived from data.deeplink each time, so a path stored by
        // navigateToPath changes both this layout and the plan picked in subscriptionOnClick.
        val layoutState = presenter.getLayoutState(data.deeplink)
        binding.subscriptionOptionsView.bindContent(
            productDetails,
            layoutState,
            ::subscriptionOnClick,
            ::closeScreen,
            ::openWebURL,
            ::onTrackEvent
        )
        // Must run before loadScreenLayoutState, because the PREMIUMLOGIN_VAR1/VAR2 branch reads
        // the regular price of freeTrialProduct.
        selectBillingProducts(productDetails)
        loadScreenLayoutState(layoutState)
        getLoadingView().setLoadingVisible(false)
    }

    private fun loadScreenLayoutState(state: LayoutState) {
        with(binding) {
            // The header is reset to visible first because most branches hide it;
            // TURBO_FREETRIAL_USED and any state not listed keep it shown.
            headerLayout.setVisibility(View.VISIBLE)

            when (state) {
                LayoutState.PREMIUMLOGIN_VAR3, LayoutState.PREMIUMLOGIN_VAR4 -> {
                    headerLayout.setVisibility(View.GONE)

                    // VAR3 and VAR4 share this layout but pick different disclaimer and consent
                    // strings by comparing the state again.
                    disclaimerView.setLearnMoreDisclaimer(
                        getString(if (state == LayoutState.PREMIUMLOGIN_VAR3) R.string.subscription_plusgating_disclaimer else R.string.subscription_plusgating_1999_disclaimer_learn_more),
                        "Learn more",
                        "https://www.vendor.example/premiumplustrial/",
                        ::openWebURL
                    )

                    recurlyCheckoutView.setConsent(getString(if (state == LayoutState.PREMIUMLOGIN_VAR3) R.string.subscription_plusgating_disclaimer else R.string.subscription_plusgating_1999_disclaimer), "https://www.vendor.example/premiumplustrial/")
                }
                LayoutState.PREMIUMLOGIN_VAR1, LayoutState.PREMIUMLOGIN_VAR2 -> {
                    headerLayout.setVisibility(View.GONE)

                    setUpFreeTrialDisclaimer(
                        R.string.premium_subscription_terms,
                        R.string.premium_subscription_terms_accesibility,
                        freeTrialProduct?.getRegularPrice(),
                        "https://www.vendor.example/turbo7daytrial/"
                    )
                }
                LayoutState.TURBO_GATING_VAR13 -> {
                    headerLayout.setVisibility(View.GONE)

                    // Here the price is a fixed string rather than one read from a queried
                    // product.
                    setUpFreeTrialDisclaimer(
                        R.string.premium_subscription_terms,
                        R.string.premium_subscription_terms_accesibility,
                        "$15.99",
                        "https://www.vendor.example/turbo7daytrial2/"
                    )
                }
                LayoutState.TURBO_FREETRIAL_USED -> {
                    disclaimerView.setLearnMoreDisclaimer(
                        getString(R.string.subscription_turbo_1599_disclaimer_learn_more),
                        "Learn more",
                        "https://www.vendor.example/premiumplustrial/",
                        ::openWebURL
                    )
                }
                // The full-stack and stacked layouts hide the native options and let the presenter
                // fill the screen instead.
                LayoutState.PREMIUM_FULLSTACK -> {
                    headerLayout.setVisibility(View.GONE)
                    disclaimerView.setVisibility(View.GONE)
                    subscriptionOptionsView.setVisibility(View.GONE)
                    presenter.showLandingPage()
                }
                LayoutState.PREMIUM_STACKED -> {
                    headerLayout.setVisibility(View.GONE)
                    disclaimerView.setVisibility(View.GONE)
                    subscriptionOptionsView.setVisibility(View.GONE)
                    presenter.showStackedCardPage()
                }
            }
        }
    }

    private fun selectBillingProducts(productDetails: List<ProductDetails>) {
        // When an id is missing from the results, the field keeps its earlier value instead of
        // being cleared.
        productDetails.find { it.productId == "sesame_turbo_freetrial" }?.let {
            freeTrialProduct = it
        }
        productDetails.find { it.productId == "sesame_turbo_standard" }?.let {
            standardProduct = it
        }
    }

    private fun subscriptionOnClick() {
        // brazeOffer is cleared first so an offer from a landing-page model is not sent with a
        // plan picked here. Every branch below sets freeTrialSelected to true.
        brazeOffer = null
        freeTrialSelected = false

        when (presenter.getLayoutState(data.deeplink)) {
            LayoutState.PREMIUMLOGIN_VAR3 -> {
                productOffer = "Plus $15.99 ftg"
                slapiProductName = "AND_PP_3BGATING_7_DAY_FREE_TRIAL"
                recurlySku = "ppand_3bgating_freetrial"
                freeTrialSelected = true
            }
            LayoutState.PREMIUMLOGIN_VAR4 -> {
                productOffer = "Premium Price Test 1999 AND"
                slapiProductName = "AND_PP_FTG_1999"
                recurlySku = "and_pp_ftg_1999"
                freeTrialSelected = true
            }
            LayoutState.PREMIUMLOGIN_VAR1, LayoutState.PREMIUMLOGIN_VAR2 ->{
                productOffer = "Turbo 3B Gating Subscription 957"
                slapiProductName = "MOBILE_TURBO_3BGATING_7_DAY_FREE_TRIAL_957_MONTHLY"
                recurlySku = "turbom_3bgating_957_freetrial"
                freeTrialSelected = true
            }
            LayoutState.TURBO_GATING_VAR13 -> {
                productOffer = "Turbo $15.99 ftg"
                slapiProductName = "AND_TB_3BGFT_1599"
                recurlySku = "and_tb_3bgft_1599"
                freeTrialSelected = true
            }
            LayoutState.TURBO_FREETRIAL_USED -> {
                productOffer = "Turbo Standard"
                slapiProductName = "SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY"
                recurlySku = "sesame_turbo_3bwdaily-1599-monthly-0dyayft"
                freeTrialSelected = true
            }
            else -> {
                productOffer = "Turbo Standard"
                slapiProductName = "SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY"
                recurlySku = "sesame_turbo_3bwdaily-1599-monthly-0dyayft"
                freeTrialSelected = true
            }
        }
        getLoadingView().setLoadingVisible(true)
        // The raw names must be converted before loadUserWithOffer, because later checkout calls
        // read the converted slapiProductName and recurlySku.
        parseSkuNames()
        presenter.loadUserWithOffer(brazeOffer)
    }

    private fun parseSkuNames() {
        // Guarded because reading an unset lateinit would throw; recurlySku is nullable and is
        // passed as it stands.
        if (::slapiProductName.isInitialized) {
            slapiProductName = parseSLAPIPlanToTU(slapiProductName)
        }
        recurlySku = parseRecurlySKUToTU(recurlySku)
    }

    private fun launchBillingFlowForUser(userId: String) {
        // Does nothing if no product was selected or billing was never initialized.
        selectedProductDetails?.let { productDetails ->
            billingManager?.startPurchaseFlow(requireActivity(), productDetails, userId)
        }
    }

    private fun onEntitledPurchases(purchases: List<Purchase>) {
        // Each purchase overwrites orderId, payLoad and slapiProductName, so after the loop they
        // hold the values of the last purchase in the list.
        for (purchase in purchases) {
            orderId = purchase.orderId ?: ""
            payLoad = purchase.originalJson
            mapPayloadToSku()
        }
        // Product details are queried even when the list is empty, so the plan options are always
        // bound.
        billingManager?.queryProductDetails()
    }

    private fun onPurchase(purchase: Purchase) {
        orderId = purchase.orderId ?: ""
        payLoad = purchase.originalJson
        // Kept so that onTokenReady can acknowledge this purchase later.
        token = purchase.purchaseToken

        binding.subscriptionOptionsView.showPurchaseProgress()
        getLoadingView().setLoadingVisible(true)
        // Success is tracked before the server post, using the productOffer of the current plan.
        onPurchaseSuccess()
        // Needs slapiProductName to be set already, by a plan choice or by mapPayloadToSku.
        presenter.postAppSubscription(slapiProductName, payLoad)
    }

    private fun onBillingFail(errorType: String, errorMessage: String?, errCode: String?) {
        // Returns before touching binding or views when the fragment can no longer be used.
        if (isFragmentNotUsable()) return

        trackPremiumLpView()
        getLoadingView().setLoadingVisible(false)

        // Only these two error types have extra tracking; any other type just shows its message,
        // if there is one.
        when (errorType) {
            "PURCHASE_FAIL" -> presenter.trackPurchaseResult("Fail", "Credit Product", productOffer, errCode)
            "PURCHASE_CANCELED" -> presenter.cancelSubscription(productOffer, false)
        }
        errorMessage?.let { showMessage(it) }
    }

    private fun applyPremiumModel(model: PremiumLandingPageModel) {
        // is3BCheckout switches all three plan identifiers and the UI plan name together to the
        // three-bureau package fields.
        productOffer = if (model.is3BCheckout) model.threeBureauPackageProductOffer else model.mixpanelProductOffer
        slapiProductName = if (model.is3BCheckout) model.threeBureauPackageSlapiId else model.slapiProductID
        recurlySku = if (model.is3BCheckout) model.threeBureauPackageRecurlyCode else model.recurlyProductCode
        binding.recurlyCheckoutView.planUIName = if (model.is3BCheckout) model.threeBureauPlanUiName else model.planUIName
        brazeOffer = model.brazeOfferField
        // Landing-page plans always go to the card checkout.
        freeTrialSelected = true
        getLoadingView().setLoadingVisible(true)
        parseSkuNames()
        presenter.loadUserWithOffer(brazeOffer)
    }

    // Maps the Play Store product id of an entitled purchase to its SLAPI plan name
    private fun mapPayloadToSku() {
        try {
            // getString throws JSONException when productId is missing; the catch then leaves
            // slapiProductName unchanged.
            val productId = JSONObject(payLoad).getString("productId")
            // For example, "sesame_pulse_v4" and "sesame_pulse" map to the same plan, and any
            // unknown id falls to the else plan.
            slapiProductName = when (productId) {
                "sesame_platinum" -> "EXPERIAN_PLATINUM_3B_1995_MONTHLY"
                "sesame_advanced_freetrial" -> "EXPERIAN_ADVANCED_CREDIT_3B_7_DAY_FREE_TRIAL_995_MONTHLY"
                "sesame_platinum_freetrial" -> "PLATINUM_3B_7_DAY_FREE_TRIAL_1995_MONTHLY"
                "sesame_pulse_v4", "sesame_pulse" -> "SESAME_PULSE_1B_499_MONTHLY"
                else -> "EXPERIAN_ADVANCED_CREDIT_3B_995_MONTHLY"
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The same price is passed as the format argument to both the visible text and the
     * accessibility description.
     */
    private fun setUpFreeTrialDisclaimer(stringRes: Int, contentDescRes: Int, productPrice: String?, url: String) {
        binding.disclaimerView.setFreeTrialDisclaimer(
            getString(stringRes, productPrice),
            getString(contentDescRes, productPrice),
            url,
            ::openWebURL
        )
    }

    override fun trackPurchaseResult(isSuccess: Boolean) {
        AnalyticsTracker.trackSubscriptionResult(
            "Premium LP",
            if (isSuccess) "Success" else "Failure",
            productOffer
        )
    }

    override fun closeScreen() {
        activity?.finish()
    }

    private fun onPremiumRefundSuccess() {
        // Reached from onTokenReady: it records success, stores the offer in preferences and then
        // closes with a result.
        trackPurchaseResult(true)
        CSPreferences.setProductOffer(productOffer)
        finishWithResult()
    }

    private fun showPremiumRefundDialog() {
        RefundErrorDialogFragment.newInstance().apply {
            setCallbacks(this@SubscriptionFragment::onTrackEvent, {
                // The second callback lets the user call the customer support number from the
                // dialog.
                Dialer.call(
                    this@SubscriptionFragment.requireActivity(),
                    this@SubscriptionFragment.getString(R.string.customersupport_phonenumber)
                )
            })
            show(this@SubscriptionFragment.childFragmentManager, "RefundErrorDialogFragment")
        }
    }

    override fun onPurchaseSuccess() {
        presenter.trackPurchaseResult("Success", "Credit Product", productOffer)
    }

    private fun finishWithResult() {
        // Posted to the main thread. activity is re-checked inside because the fragment may be
        // detached by the time the post runs.
        MainThread.post {
            activity?.let {
                val intent = Intent().apply {
                    putExtra("IS_SUBSCRIPTION", true)
                }
                // Result code 401 with IS_SUBSCRIPTION set to true is what the caller receives on
                // success.
                it.setResult(401, intent)
                it.finish()
            }
        }
    }

    /**
     * Reverses openCheckout: hides the keyboard, scrolls to the top, and swaps the checkout back
     * for the landing content.
     */
    private fun onCheckoutViewBack() {
        hideKeyboard(activity)
        binding.scrollView.scrollTo(0, 0)
        binding.landingContent.visibility = View.VISIBLE
        binding.recurlyCheckoutView.visibility = View.GONE
    }

    override fun openCheckout() {
        // With no recurlySku nothing happens, so proceedToCheckout can leave the screen unchanged.
        recurlySku?.let { planId ->
            if (modelLoaded) binding.recurlyCheckoutView.clearForm()
            binding.scrollView.scrollTo(0, 0)
            binding.landingContent.visibility = View.GONE
            binding.recurlyCheckoutView.visibility = View.VISIBLE
            // The plan is fetched by its converted recurlySku.
            presenter.getRecurlyPlan(planId)
            presenter.trackEvent("View Page", "Checkout", null)
        }
    }

    fun trackPremiumLpView() {
        presenter.trackScreen(
            "Premium LP",
            mapOf("Vertical" to "Subscription")
        )
        // Screen views go to the presenter tracker and to OptimizelyTracker at the same time.
        OptimizelyTracker.getInstance(requireContext()).trackEvent("Premium LP")
    }

    private fun openWebURL(url: String, toolbarTitle: String?) {
        CustomTabsManager.openTab(activity, url, toolbarTitle)
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun markModelLoading() {
        modelLoaded = true
    }

    override fun proceedToCheckout(userId: String) {
        getLoadingView().setLoadingVisible(false)
        // Because every choice in subscriptionOnClick and applyPremiumModel sets
        // freeTrialSelected, these paths open the card checkout.
        if (freeTrialSelected) openCheckout() else launchBillingFlowForUser(userId)
    }

    override fun onServerError(error: ServerError) {
        getLoadingView().setLoadingVisible(false)
        trackPurchaseResult(false)
        // Puts the purchase controls back in a usable state before the refund dialog offers a
        // support call.
        binding.subscriptionOptionsView.hidePurchaseProgress()
        binding.subscriptionOptionsView.enableButtons()
        showPremiumRefundDialog()
    }

    override fun showExitIntentDialog(profile: DorbeRa?, bodyText: String, userId: String, isFreeTrialAvailable: Boolean) {
        ExitIntentDialogFragment.newInstance().apply {
            configure(
                isFreeTrialAvailable,
                "Premium LP",
                bodyText,
                profile,
                this@SubscriptionFragment::onTrackEvent,
                { launchBillingFlowForUser(userId) },
                this@SubscriptionFragment::closeScreen
            )
            show(this@SubscriptionFragment.childFragmentManager, "ExitIntentDialogFragment")
        }
    }

    override fun onPremiumLandingPageModelGet(model: PremiumLandingPageModel) {
        // Before markModelLoading the model is shown on the landing page view, whose selection
        // callback then calls applyPremiumModel; after it, the model is applied at once.
        if (modelLoaded) {
            applyPremiumModel(model)
        } else {
            binding.premiumLandingPageView.visibility = View.VISIBLE
            binding.premiumLandingPageView.bind(model, ::onTrackEvent, { name, url -> openWebURL(url, name) }, ::applyPremiumModel)
        }
    }

    override fun onPremiumStackedModelGet(premiumLPStackedModel: PremiumLPStackedModel) {
        binding.premiumStackedView.visibility = View.VISIBLE
        binding.premiumStackedView.bind(premiumLPStackedModel, ::onTrackEvent, { title, url -> openWebURL(url, title) }, { model, reason ->
            if (model.subscriptionType.lowercase(Locale.ROOT)
                    .contains(getString(R.string.free).lowercase(Locale.ROOT))) {
                closeScreen()
            } else {
                // The chosen card's model is stored on the presenter so that showRecurlyCheckout
                // and onTrackEvent read it later.
                presenter.premiumLandingPageModel = model
                applyPremiumModel(model)
                presenter.trackAnalyticsEvent(reason)
            }
        }, {
            // The last callback scrolls the page to the view the stacked card passes in.
            scrollToView(binding.scrollView, it)
        })
        premiumLPStackedModel.toolbarTitle?.let {
            // The toolbar keeps its default title when the model gives a null or empty one.
            if (it.isNotEmpty()) {
                binding.toolbar.setTitle(premiumLPStackedModel.toolbarTitle)
            }
        }
    }

    override fun showRecurlyPlanError() {
        onCheckoutViewBack()
        getMessageView().show(AlertMessage(getString(R.string.recurly_getplan_error)))
    }

    override fun showRecurlyCheckout(recurlySKU: String, price: String, billingInfo: UserBillingInfo?) {
        // Consent text is set only when the presenter holds a landing-page model; otherwise the
        // consent set in loadScreenLayoutState stays.
        presenter.premiumLandingPageModel?.let { premiumModel ->
            binding.recurlyCheckoutView.setConsent(
                premiumModel.consent,
                premiumModel.learnMoreLink
            )
        }

        binding.recurlyCheckoutView.showCheckout(
            recurlySKU,
            slapiProductName,
            price,
            presenter.premiumLandingPageModel,
            billingInfo
        )
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun showCouponResult(result: ValidateCouponResponseModel) {
        binding.recurlyCheckoutView.showCouponResult(result)
    }

    override fun resetCheckoutView() {
        binding.recurlyCheckoutView.reset()
    }

    override fun navigateToPath(path: String?) {
        // Later layout and plan decisions read data.deeplink, so storing the path here changes
        // which layout state they get.
        data.deeplink = path
    }

    override fun onCouponInvalid() {
        showMessage(getString(R.string.invalid_coupon))
    }

    override fun setPurchaseEnabled(enabled: Boolean) {
        binding.recurlyCheckoutView.setPurchaseEnabled(enabled)
    }

    override fun onPlanSelected(planId: String?) {
        data.selectedPlan = planId
    }

    override fun updateScreenContent(user: User) {
        // The saved plan and deeplink go to the presenter before billing starts, so the first
        // product-details callback sees them.
        presenter.selectedPlan = data.selectedPlan
        presenter.handleVariationDeepLink(data.deeplink)
        initializeBillingManager()

        binding.recurlyCheckoutView.setUp(
            user,
            ::onCheckoutViewBack,
            ::openWebURL,
            { formData, billingInfo ->
                presenter.couponCode = formData.couponCode
                hideKeyboard(activity)
                // With billing info already on file, the subscription is posted directly with the
                // form's plan code; otherwise the full form is submitted. Either way the coupon
                // code is copied first.
                if (billingInfo != null) {
                    presenter.postRecurlySubscription(formData.slapiPlanCode, null)
                } else {
                    presenter.submitRecurlyForm(formData)
                }
            },
            ::onTrackEvent,
            presenter::applyCoupon
        )
        // user is assigned last, after the checkout view has already been given the same object.
        this.user = user
    }

    override fun onTokenReady() {
        productOffer?.let { presenter.trackProductOffer(it) }
        // token is set only by onPurchase, so a card checkout skips the acknowledgement and still
        // finishes.
        if (::token.isInitialized) {
            billingManager?.acknowledgePurchase2(token)
        }
        getLoadingView().setLoadingVisible(false)
        onPremiumRefundSuccess()
    }

    fun onTrackEvent(eventName: String, properties: Map<String, Any>?) {
        val premiumLPModel = presenter.premiumLandingPageModel

        // For CROA models the caller's properties are dropped and fixed click properties are sent
        // instead.
        if (premiumLPModel?.isCROA == true) {
            presenter.trackEvent(
                eventName,
                "Premium LP",
                mapOf(
                    "Click Type" to "Premium LP CTA",
                    "Module Name" to "CROA Free Trial Turbo",
                )
            )
        } else {
            presenter.trackEvent(
                eventName,
                "Premium LP",
                properties
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are injected in onAttach so experimentManager and featureFlags are ready
        // before any view callback uses them.
        activityComponent.injectSubscriptionFragment(this)
    }

    override fun createPresenter(): SubscriptionPresenter {
        return activityComponent.provideSubscriptionPresenter()
    }

    override fun onBackPressed(): Boolean =
        presenter.handleLayoutState(data.deeplink).let { true }

    override fun onDestroy() {
        // Billing is torn down and both forced experiment variations are cleared before the
        // superclass finishes destroying the fragment.
        billingManager?.destroy2()
        experimentManager.setForcedVariation(Experiment.PREMIUMLANDINGPAGE_FS_AND, null)
        experimentManager.setForcedVariation(Experiment.PREMIUM_LP_STACKED, null)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, including returns from the billing flow or a
        // custom tab.
        trackPremiumLpView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }
}
