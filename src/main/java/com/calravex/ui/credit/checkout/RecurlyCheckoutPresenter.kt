/*
 * Runs a checkout screen that validates a card form, trades it for a purchase token, submits the
 * payment and then lets the view open the purchased credit report. The form overload of
 * confirmOrder fills blank address fields and validates the form. It then hands off to
 * getRecurlyPurchaseToken, whose background coroutine calls createCheckout and, on success, calls
 * the token overload of confirmOrder to price and submit the payment. A successful payment stores
 * the report id that loadCreditReport later reads, so loadCreditReport only has a real id after a
 * purchase. billingInfo, loaded by loadCheckoutInfo on first attach, feeds buildBillingUserInfo
 * for the billing screen and billing error messages.
 */
package com.calravex.ui.credit.checkout

import app.pelriro.PremiumReportPelriRoFeatureDelegate
import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.PelriRoExperimentRepository
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.BillingUserInfoModel
import com.calravex.sdk.model.OrderConsentDisclaimerModel
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.util.extensions.isPlus
import com.calravex.util.getBillingAddress
import com.calravex.util.getSlapiErrorMessage
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import experiments.OrderConsentFeatureProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

/**
 * Network work runs on coroutineScope with the background dispatcher, and view updates go through
 * executeWhen or execute from BasePresenter.
 */
class RecurlyCheckoutPresenter @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
    private val validateRecurlyFieldsUseCase: RecurlyCheckoutSubmitter,
    private val billingInteractor: BillingRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val creditReportInteractor: PremiumCreditReportRepository,
    private val premiumReportPelriRoFeatureDelegate: PremiumReportPelriRoFeatureDelegate,
    private val orderConsentFeatureDelegate: OrderConsentFeatureProvider,
    private val threeBureauPelriRoFeatureDelegate: PelriRoExperimentRepository,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate
): BasePresenter<RecurlyCheckoutView>() {
    /**
     * Stays null until loadCheckoutInfo succeeds or setBillingInfo is called; while null,
     * buildBillingUserInfo falls back to the user's profile fields.
     */
    private var billingInfo: UserBillingInfo? = null
    /**
     * These fixed amounts are only read by getPrice; premiumPrice is used only when the feature
     * delegate gives no new price.
     */
    private val standardPrice: Double = 24.95
    private val premiumPrice: Double = 9.95
    private val plus1BPrice: Double = 19.99
    private val plusPrice: Double = 9.99
    /**
     * Holds -1 until a payment succeeds, and loadCreditReport passes it on unchanged.
     */
    private var reportId: Int = -1
    /**
     * Default page name that trackClick and trackEventInternal report until setPageName replaces
     * it.
     */
    private var pageName: String = "3b existing billing checkout"
    fun confirmOrder(
        recurlyCheckoutFormData: RecurlyCheckoutFormData,
        isBillingAddressShowing: Boolean,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        execute { view, _ -> with(view) {
            // When the billing address section is hidden, blank state, city and street fields are
            // copied from the primary address, and filled fields are kept; with no user or no
            // primary address the form goes on unchanged.
            if (!isBillingAddressShowing) {
                localUserProvider.getCurrentUser()?.let { user ->
                    user.primaryAddress?.let { primaryAddress ->
                        if(recurlyCheckoutFormData.formState.isEmpty()) {
                            recurlyCheckoutFormData.formState = primaryAddress.state ?: ""
                        }
                        if(recurlyCheckoutFormData.formCity.isEmpty()) {
                            recurlyCheckoutFormData.formCity = primaryAddress.city ?: ""
                        }
                        if(recurlyCheckoutFormData.formStreet.isEmpty()) {
                            recurlyCheckoutFormData.formStreet = primaryAddress.street ?: ""
                        }
                    }
                }
            }

            // The success lambda's parameter shadows the outer form, so the validated form data is
            // what goes on to the token request; a validation failure scrolls the view to the
            // error.
            validateRecurlyFieldsUseCase.submitRecurlyCheckout(recurlyCheckoutFormData)
                .onSuccess { recurlyCheckoutFormData ->
                    getRecurlyPurchaseToken(recurlyCheckoutFormData, consentedTo, consentCheckboxText)
                }.onFailure { error ->
                    showBillingErrorMessageFromThrowable(error, true)
                }
        }}
    }

    /**
     * The token request and the payment call in the success path are chained, so the loading
     * indicator is only hidden on a failure here or later by the payment step.
     */
    private fun getRecurlyPurchaseToken(
        recurlyCheckoutFormData: RecurlyCheckoutFormData,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        // Start, success and error are all tracked under the same error path, and only the error
        // event carries a message.
        trackEventInternal(EVENT_API_START, EVENT_ERROR_PATH_RECURLY_TOKEN, "")
        executeWhen {
            it.loadingView?.setLoadingVisible(true)
        }
        coroutineScope.launch(dispatchersProvider.background()) {
            billingInteractor.createCheckout(recurlyCheckoutFormData)
                .onSuccess { token ->
                    trackEventInternal(EVENT_API_SUCCESS, EVENT_ERROR_PATH_RECURLY_TOKEN, "")
                    // Calls the token overload of confirmOrder, passing the form's
                    // updateSubscriptionBilling flag by position.
                    confirmOrder(
                        recurlyToken = token,
                        recurlyCheckoutFormData.updateSubscriptionBilling,
                        consentedTo = consentedTo,
                        consentCheckboxText = consentCheckboxText
                    )
                }.onFailure { throwable ->
                    trackEventInternal(EVENT_API_ERROR, EVENT_ERROR_PATH_RECURLY_TOKEN, throwable.message ?: "")
                    // If the throwable has no message, the default server error string is shown.
                    executeWhen {
                        it.loadingView?.setLoadingVisible(false)
                        it.showMessage(throwable.message ?: stringProvider.getString(R.string.server_default_error))
                    }
                }
        }
    }

    /**
     * The message comes from getSlapiErrorMessage, and it is shown beside the billing fields
     * rebuilt from buildBillingUserInfo.
     */
    private fun showBillingErrorMessageFromThrowable(error: Throwable, shouldScrollToBillingViews: Boolean) {
        execute { view, _ -> with(view) {
            if (shouldScrollToBillingViews) {
                scrollToErrorView()
            }
            showBillingInfoError(
                buildBillingUserInfo(),
                error.getSlapiErrorMessage(stringProvider)
            )
        }}
    }

    /**
     * Each field prefers loaded billing info and falls back to the user. For example, with
     * billingInfo null and a primary zip of 12345, the model gets zip 12345. With no current user
     * every text field is empty and premium is false.
     */
    private fun buildBillingUserInfo(): BillingUserInfoModel =
        localUserProvider.getCurrentUser()?.let { user ->
            BillingUserInfoModel(
                billingInfo?.firstName ?: user.firstName.orEmpty(),
                billingInfo?.lastName ?: user.lastName.orEmpty(),
                billingInfo?.zip ?: user.primaryAddress?.zip.orEmpty(),
                user.premiumAccount,
                primaryAddress = getBillingAddress(billingInfo, localUserProvider),
            )
        } ?: BillingUserInfoModel("", "", "", false, Address())

    /**
     * Runs the payment on the background dispatcher. Success leads to handlePurchasedReport, and
     * failure shows a billing error.
     */
    fun confirmOrder(
        recurlyToken: String?,
        updateSubscriptionBilling: Boolean?,
        consentedTo: String?,
        consentCheckboxText: String?
    ) {
        executeWhen {
            it.loadingView?.setLoadingVisible(true)
        }
        coroutineScope.launch(dispatchersProvider.background()) {
            val price = getPrice()
            val user = localUserProvider.getCurrentUser()
            // With no current user the payment is submitted as non-premium.
            val isPremium = user?.premiumAccount == true
            val result = billingInteractor.submitPayment(
                price,
                isPremium,
                recurlyToken,
                updateSubscriptionBilling,
                consentedTo,
                consentCheckboxText
            )
            result.onSuccess { payment ->
                handlePurchasedReport(payment)
            }.onFailure { throwable ->
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                    // A server message is used only when the failure is a CalraVexException
                    // carrying a server error. Anything else shows the default error string.
                    val errorMessage = (throwable as? CalraVexException)?.serverError?.errorMessage
                            ?: stringProvider.getString(R.string.server_default_error)
                    it.showBillingInfoError(buildBillingUserInfo(), errorMessage)
                }
            }
        }
    }

    private fun handlePurchasedReport(purchasedCreditReport: PurchasedCreditReport) {
        // The purchased report id is stored before showExistingCheckoutSuccess, so getReportId and
        // loadCreditReport see it once the view reacts.
        reportId = purchasedCreditReport.id
        executeWhen {
            it.loadingView?.setLoadingVisible(false)
            // The view receives the three-bureau config fetched at this moment along with the
            // success signal.
            it.showExistingCheckoutSuccess(threeBureauPelriRoFeatureDelegate.fetchPelriRoConfig())
        }
    }

    /**
     * Returns -1 before any successful purchase.
     */
    fun getReportId(): Int = reportId

    fun showBillingInfo() {
        executeWhen {
            val billingUserInfoModel = buildBillingUserInfo()
            // No error message is passed, so the billing screen opens without one.
            it.loadBillingScreen(billingUserInfoModel, null, threeBureauPelriRoFeatureDelegate.fetchPelriRoConfig())
        }
    }
    /**
     * The checks run in order, so a Plus-1B plan wins over plus, and plus wins over premium. For
     * example, a premium account whose delegate returns null gets 9.95, and a missing user gets
     * 24.95.
     */
    fun getPrice(): Double {
        // The fetched config is not used in choosing the price.
        threeBureauPelriRoFeatureDelegate.fetchPelriRoConfig()
        return localUserProvider.getCurrentUser()?.let { user ->
            when {
                user.premiumPlanInfo?.isPLus1B() == true -> plus1BPrice
                user.isPlus() == true -> plusPrice
                user.premiumAccount -> premiumReportPelriRoFeatureDelegate.getNewPriceAmount() ?: premiumPrice
                else -> standardPrice
            }
        } ?: standardPrice
    }

    fun getDisclaimerPlaceholder(): String = ""
    /**
     * Returns null when the consent feature has no model loaded.
     */
    fun getOrderConsentDisclaimer(): OrderConsentDisclaimerModel? {
        val config = orderConsentFeatureDelegate.loadModel()
        return config?.orderConsent3BReport
    }

    /**
     * Returns the same instance stored by setBillingInfo or loadCheckoutInfo.
     */
    fun getBillingInfo2() = billingInfo

    /**
     * On success it stores the response's billing info and shows the checkout screen. On failure
     * it hides loading and opens the billing screen instead, keeping any earlier billingInfo.
     */
    fun loadCheckoutInfo() {
        executeWhen {
            it.loadingView?.setLoadingVisible(true)
        }
        coroutineScope.launch(dispatchersProvider.background()) {
                val result = billingInteractor.getBillingInfo()
                result.onSuccess { response ->
                    setBillingInfo(billingInfo = response.billingInfo)
                    executeWhen {
                        it.loadingView?.setLoadingVisible(false)
                        it.loadCheckoutScreen(threeBureauPelriRoFeatureDelegate.fetchPelriRoConfig())
                    }
                }
            // This check is separate from the success lambda, so exactly one of the two branches
            // runs for a given result.
            if (result.exceptionOrNull() != null) {
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                }
                showBillingInfo()
            }
            }
    }

    /**
     * The first attach starts the billing info load, which decides between the checkout screen and
     * the billing screen.
     */
    override fun onAttachFirst(view: RecurlyCheckoutView) {
        super.onAttachFirst(view)
        threeBureauPelriRoFeatureDelegate.fetchPelriRoConfig()
        loadCheckoutInfo()
    }

    fun getNCDisclaimer() {
        // The view is not used here; the block only logs a page-view tracking event through the
        // subscription delegate.
        execute { view, _ -> with(view) {
            managePlusSubscriptionDelegate.logSlapiTrackingEvent("pageView", "checkout page viewed")
        }}
    }

    /**
     * Uses the stored reportId through a callback API rather than the coroutine scope.
     */
    fun loadCreditReport() {
        executeWhen {
            it.loadingView?.setLoadingVisible(true)
        }
        creditReportInteractor.getCreditReportByID(reportId) { response, _ ->
            val reportUrl = response?.reportDisplayUrl
            // A null response or a missing display URL both end in showReportError.
            if (reportUrl != null) {
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                    it.onReportUrlReceived(reportUrl)
                }
            } else {
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                    it.showReportError()
                }
            }
        }
    }

    fun setBillingInfo(billingInfo: UserBillingInfo?) {
        this.billingInfo = billingInfo
    }

    fun trackClick(clickType: String) {
        // The click is tagged with the current pageName and a fixed third value.
        analyticsComposer.track(ClickEvent2(clickType, pageName, "Not Applicable"))
    }

    /**
     * Set the page name and also track an [ScreenViewEvent] for page view
     */
    fun setPageName(pageName: String) {
        this.pageName = pageName
        analyticsComposer.track(ScreenViewEvent(pageName))
    }

    /**
     * A null error message is sent as an empty string so the property map always has both keys
     * with a string message.
     */
    private fun trackEventInternal(eventName: String, errorPath: String?, errorMessage: String?) {
        val eventProperties = mapOf(
            EVENT_ERROR_PATH_KEY to errorPath,
            EVENT_ERROR_MESSAGE_KEY to (errorMessage ?: "")
        )
        analyticsComposer.track(ScreenEvent(pageName, eventName, eventProperties))
    }

    /**
     * Event names and property keys shared by the token request tracking.
     */
    companion object {
        private const val EVENT_API_START = "API Start"
        private const val EVENT_API_SUCCESS = "API Success"
        private const val EVENT_API_ERROR = "API Error"
        private const val EVENT_ERROR_PATH_RECURLY_TOKEN = "RecurlyPurchaseToken"
        private const val EVENT_ERROR_PATH_KEY = "Error Path"
        private const val EVENT_ERROR_MESSAGE_KEY = "Error Message"
    }
}
