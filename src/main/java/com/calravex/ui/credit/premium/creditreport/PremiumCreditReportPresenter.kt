/*
 * Drives the premium credit report screen: it loads the user's purchased reports into a row list
 * the view shows, fetches or opens single reports, and sends analytics for each outcome. Attaching
 * the view fetches the user and rebuilds the list, and refreshCreditReports builds rows from the
 * repository using flags copied from the current user. openLatestCreditReport and
 * checkCreditReportState later read those same rows. New-report fetches run on a coroutine from
 * the injected scope and dispatcher, and their outcomes and lookups by id go to
 * onGetCreditReportResponse. The exception is the post-convert path, which opens the newest
 * purchased report directly.
 */
package com.calravex.ui.credit.premium.creditreport

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.PremiumConvertTrialFeatureModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditreport.crrowitem.CRRowItem
import com.calravex.util.buildThinfilePropertiesMap
import com.calravex.util.extensions.canGetNewCreditReportAfterConvert
import com.calravex.util.extensions.orNull
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import user.Fetcher
import javax.inject.Inject

/**
 * Screen state lives in the mutable fields below, so what refreshCreditReports and
 * checkCreditReportState do depends on which of updateUserFlags, the fetch callbacks and the
 * setters ran last.
 */
class PremiumCreditReportPresenter @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val creditReportInteractor: PremiumCreditReportRepository,
    private val restClient: HTTPRestClient,
    private val analyticsComposer: AnalyticsComposer,
    private val sharedPrefDelegate: ProfileSettings,
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider,
    private val validateRecurlyFieldsUseCase: RecurlyCheckoutSubmitter,
    private val billingInteractor: BillingRepository,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher,
    private val devToolsEnvironment: DevToolsEnvironment
) : BasePresenter<PremiumCreditReportView>() {

    /**
     * Copied from the current user by updateUserFlags, and cleared after a successful fetch or in
     * the registered profile-update callback.
     */
    private var hasNewCreditReport: Boolean = false
    /**
     * Set by every failed report response and never cleared in this class, so once set it forces
     * the new-report flag passed to getCreditReports to false.
     */
    private var hasCreditReportError: Boolean = false
    /**
     * The inverse of the current user's premiumAccount; it stays false while no user is available.
     */
    private var isNonPremium: Boolean = false
    private var isConvertTrial: Boolean = false
    private var showFree3bPurchase: Boolean = false
    private var paymentFixRequested: Boolean = false

    /**
     * Holds the rows from getCreditReports with nulls removed; this same instance is handed to
     * showCreditReports.
     */
    private val creditReportItems = ArrayList<Any>()

    fun getConvertTrialFeature(): PremiumConvertTrialFeatureModel? =
        creditReportInteractor.getConvertTrialFeature()

    /**
     * Shows the loader, then fetches on the provider's dispatcher. On success, a convert flow
     * opens the newest purchased report; otherwise the response is handled as the "Current"
     * report.
     */
    fun getNewCreditReport(is1BCreditReport: Boolean, isConvert: Boolean = false) {
        executeWhen { it.loadingView?.isLoadingVisible = true }
        coroutineScope.launch(dispatchersProvider.dispatcher()) {
            creditReportInteractor.fetchCreditReports(is1BCreditReport)
                .onSuccess {
                    hasNewCreditReport = false
                    if (isConvert) {
                        openLatestCreditReportAfterConvert()
                    } else {
                        onGetCreditReportResponse(null, "Current", it)
                    }
                }
                .onFailure {
                    when (it) {
                        is CalraVexException -> {
                            // A CalraVexException without a serverError ends up with the same
                            // default ServerError as any other throwable.
                            val error = it.serverError
                            if (error != null) {
                                onGetCreditReportResponse(error, "Current", null)
                            } else {
                                onGetCreditReportResponse(
                                    ServerError(
                                        stringProvider.getString(R.string.server_default_error),
                                        "NET_001"
                                    ),
                                    "Current", null
                                )
                            }
                        }
                        else -> {
                            onGetCreditReportResponse(
                                ServerError(
                                    stringProvider.getString(R.string.server_default_error),
                                    "NET_001"
                                ),
                                "Current", null
                            )
                        }
                    }


                }
        }
    }

    /**
     * With a current user for whom canGetNewCreditReportAfterConvert holds, a non-1B fetch runs in
     * convert mode so the newest purchased report opens afterwards; otherwise only the list is
     * rebuilt.
     */
    fun refreshAfterConvert() {
        val currentUser = localUserProvider.getCurrentUser()
        if (currentUser != null && currentUser.canGetNewCreditReportAfterConvert()) {
            getNewCreditReport(is1BCreditReport = false, isConvert = true)
        } else {
            refreshCreditReports(false)
        }
    }

    fun refreshCreditReports(isGetDirtyData: Boolean) {
        // Flags are re-read first so the rows built below match the user's current premium and
        // new-report state.
        updateUserFlags()
        executeWhen { it.loadingView?.isLoadingVisible = true }
        creditReportInteractor.getPurchasedCreditReports { reports, error ->
            if (error != null) {
                // On error only a message is shown and the existing rows stay as they were.
                executeWhen { it.showMessage(error.errorMessage) }
            } else {
                // Clearing first stops rows from piling up across refreshes, which matters because
                // openLatestCreditReport takes the first valid row.
                creditReportItems.clear()
                // The new-report flag is on only while the user has a new report and no response
                // has failed; for example, hasNewCreditReport true with hasCreditReportError true
                // passes false.
                creditReportItems.addAll(
                    creditReportInteractor.getCreditReports(
                        isNonPremium,
                        hasNewCreditReport && !hasCreditReportError,
                        isConvertTrial,
                        reports
                    ).filterNotNull()
                )
                executeWhen {
                    it.loadingView?.isLoadingVisible = false
                    it.showCreditReports(creditReportItems)
                    // With isGetDirtyData true, the first valid row opens right after the list is
                    // shown, so a success without a report body still displays a report.
                    if (isGetDirtyData) {
                        openLatestCreditReport()
                    }
                }
            }
        }
    }

    override fun onAttach(view: PremiumCreditReportView, isRegister: Boolean, increaseSession: Boolean) {
        super.onAttach(view, isRegister, increaseSession)
        // Every attach reloads, so returning to the screen refetches the user and rebuilds the
        // list.
        reloadScreen()
    }

    override fun onAttachFirst(view: PremiumCreditReportView) {
        super.onAttachFirst(view)
        updateUserFlags()
    }

    fun showPhoneNumber(phoneNumber: String) {
        executeWhen { it.showTitle(phoneNumber) }
    }

    /**
     * Tracks the click, then loads billing info on the dispatcher. On success the loader gives way
     * to showProgress. On failure the message is the CalraVexException's server error text when
     * orNull yields one, else the default error string.
     */
    fun onFixPaymentClicked() {

        analyticsComposer.track(
            ScreenEvent(
                screenName = "Credit Report",
                eventName = "Click",
                properties = mapOf(
                    "Click Type" to "Premium fix payment"
                )
            )
        )

        executeWhen { it.loadingView?.isLoadingVisible = true }
        coroutineScope.launch(dispatchersProvider.dispatcher()) {
            billingInteractor.getBillingInfo()
                .onSuccess {
                    executeWhen {
                        it.loadingView?.isLoadingVisible = false
                        it.showProgress()
                    }
                }
                .onFailure { throwable ->
                    executeWhen {
                        it.loadingView?.isLoadingVisible = false
                        executeWhen { view ->
                            view.showMessage(
                                (throwable as? CalraVexException)?.serverError
                                    ?.errorMessage.orNull()
                                    ?: stringProvider.getString(R.string.server_default_error)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Null properties become an empty map so ScreenEvent always receives a map.
     */
    fun trackEvent(eventName: String, pageName: String, properties: Map<String, String>?) {
        analyticsComposer.track(
            ScreenEvent(
                screenName = pageName,
                eventName = eventName,
                properties = properties ?: emptyMap<String, String>()
            )
        )
    }

    fun reloadScreen() {
        // The list rebuild starts right after fetch() returns and reads flags from whatever user
        // the local provider holds at that point.
        execute { view, _ ->
            view.loadingView?.isLoadingVisible = true
            getUserAPI.fetch()
            refreshCreditReports(false)
        }
    }

    fun setIsConvertTrial(isConvertTrial: Boolean) {
        this.isConvertTrial = isConvertTrial
    }

    /**
     * Set from the screen's "show_free3b_purchase" extra when it is opened from the overview.
     */
    fun setShowFree3bPurchase(showFree3bPurchase: Boolean) {
        this.showFree3bPurchase = showFree3bPurchase
    }

    /**
     * The fix-payment dialog's success callback clears this.
     */
    fun setPaymentFixRequested(paymentFixRequested: Boolean) {
        this.paymentFixRequested = paymentFixRequested
    }

    fun trackClickEvent(screenName: String, clickType: String, vertical: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = clickType,
                screenName = screenName,
                vertical = vertical
            )
        )
    }

    /**
     * Collects the download outcome, the age label and a click type chosen by fromOnBoarding. The
     * thinfile map is merged last, so any equal key there overwrites these. For example, (false,
     * "Current", false) gives Download "Fail", Age "Current", Click Type "View Credit Report".
     */
    fun trackCreditReportView(isSuccess: Boolean, creditReportAge: String, fromOnBoarding: Boolean) {
        val properties = hashMapOf<String, String>().apply {
            put("Credit Report Download", if (isSuccess) "Success" else "Fail")
            put("Credit Report Age", creditReportAge)

            if (fromOnBoarding) {
                put("Click Type", "View Credit Report Beta")
            } else {
                put("Click Type", "View Credit Report")
            }
        }

        properties.putAll(buildThinfilePropertiesMap(sharedPrefDelegate, localUserProvider))

        analyticsComposer.track(
            ScreenEvent(
                screenName = "Credit Report",
                eventName = "Click",
                properties = properties
            )
        )
    }

    fun trackScreenView(pageName: String) {
        analyticsComposer.track(
            ScreenViewEvent(
                screenName = pageName,
                additionalProperties = buildThinfilePropertiesMap(sharedPrefDelegate, localUserProvider)
            )
        )
    }

    fun loadNewCreditReport() {
        // Requests the 1B report outside convert mode, so the response goes through
        // onGetCreditReportResponse.
        getNewCreditReport(true)
    }

    fun viewCreditReport(reportID: Int, isJSON: Boolean) {
        // An id of -1 marks a row without a report and is ignored here.
        if (reportID != -1) {
            if (isJSON) {
                viewJSONCreditReport(reportID)
            } else {
                execute { view, _ -> view.loadingView?.isLoadingVisible = true }

                // The lookup result is handled as a "Past" report, which opens its display URL or
                // shows the error.
                creditReportInteractor.getCreditReportByID(reportID) { creditReport, error ->
                    onGetCreditReportResponse(error, "Past", creditReport)
                }
            }
        }
    }

    /**
     * Appends the resource path, formatted with the id, to the environment's base URL; id 42 fills
     * the placeholder with "42". It tracks a successful past view with the onboarding click type
     * and hands the URL to showErrorDialog.
     */
    fun viewJSONCreditReport(reportID: Int) {
        if (reportID != -1) {
            trackCreditReportView(true, "Past", true)
            val baseUrl = devToolsEnvironment.morpheusUrl
            val path = stringProvider.getString(R.string.json_creditreport_path, reportID.toString())
            val urlToOpen = "$baseUrl$path"

            execute { view, _ -> view.showErrorDialog(urlToOpen) }
        }
    }

    fun checkCreditReportState() {
        // Nothing happens when the REST client has no current user.
        val token = restClient.getCurrentUser()
        if (token == null) {
            return
        }

        if (token.isPremiumPulse()) {
            // Premium pulse users who need a triggered profile update register a callback that
            // tracks success when no error arrives, clears the new-report flag and refreshes the
            // list with its first row opened.
            if (token.shouldUpdateProfileWithTrigger()) {
                executeWhen { it.loadingView?.isLoadingVisible = true }
                creditReportInteractor.registerErrorCallback { error ->
                    trackCreditReportView(error == null, "Current", false)
                    hasNewCreditReport = false
                    refreshCreditReports(true)
                }
            } else if (creditReportItems.size > 1) {
                openLatestCreditReport()
            }

        } else {
            // Non-pulse users with a flagged new report fetch a fresh non-1B report instead of
            // opening a stored one.
            if (hasNewCreditReport) {
                getNewCreditReport(false)
            } else if (creditReportItems.size > 1) {
                openLatestCreditReport()
            }
        }
    }

    private fun updateUserFlags() {
        // Without a current user every flag keeps its previous value.
        localUserProvider.getCurrentUser()?.let {
            this.hasNewCreditReport = it.hasNewCreditReport()
            this.isNonPremium = !it.premiumAccount
        }
    }

    private fun onGetCreditReportResponse(
        error: ServerError?,
        creditReportAge: String,
        creditReport: GetCreditReportResponse?
    ) {
        if (error != null) {
            // The score falls back to 0 when getDorbeRa returns null; it is used only for the
            // warning view.
            val score = restClient.getDorbeRa()?.creditScore ?: 0

            trackCreditReportView(false, creditReportAge, false)
            // Marking the error keeps later list rebuilds from showing the new-report state.
            hasCreditReportError = true

            executeWhen {
                it.loadingView?.isLoadingVisible = false
                // Only a 500 status with a code and a warning type becomes a warning. The type and
                // message are saved to settings, and the type string is mapped through
                // CreditReportWarningType.fromString. Every other error shows its plain message.
                if (error.status == 500 && error.code != null) {
                    val warningType = error.warningType
                    if (warningType != null) {
                        sharedPrefDelegate.warningType3B = warningType
                        sharedPrefDelegate.warningMessage3B = error.warningMessage
                        it.showWarning(
                            CreditReportWarningType.fromString(warningType),
                            score
                        )
                    } else {
                        it.showMessage(error.errorMessage)
                    }
                } else {
                    it.showMessage(error.errorMessage)
                }
            }
        } else {
            // On success, the saved 3B warning is cleared. A returned report opens its display
            // URL; without one, the list is rebuilt and its first valid row opened.
            execute { view, _ -> view.loadingView?.isLoadingVisible = false }

            trackCreditReportView(true, creditReportAge, false)
            sharedPrefDelegate.warningType3B = null
            sharedPrefDelegate.warningMessage3B = null

            if (creditReport != null) {
                execute { view, _ -> view.openCreditReportURL(creditReport.reportDisplayUrl) }
            } else {
                refreshCreditReports(true)
            }
        }
    }

    // Opens the first listed report that has a valid id
    fun openLatestCreditReport() {
        // Tracking runs before the loop, so a success is recorded even when no row has a valid id
        // and nothing opens.
        trackCreditReportView(true, "Past", false)
        for (item in creditReportItems) {
            if (item is CRRowItem) {
                if (item.getId() != -1) {
                    viewCreditReport(item.id, item.getJsonVersionAvailable())
                    break
                }
            }
        }
    }

    private fun openLatestCreditReportAfterConvert() {
        // Errors from this callback are ignored; the loader is still hidden, and with no items
        // nothing opens.
        creditReportInteractor.getPurchasedCreditReports { creditReports, _ ->
            execute { view, _ -> view.loadingView?.isLoadingVisible = false }

            creditReports?.items?.firstOrNull()?.let { item ->
                val isJSON = item.jsonVersionAvailable

                viewCreditReport(item.id, isJSON)

                // For a JSON item the screen also closes once the URL has been handed to the view.
                if (isJSON) {
                    execute { view, _ -> view.closeScreen() }
                }
            }
        }
    }

    /**
     * Submits the checkout form through the billing repository; a failure shows the throwable's
     * message, or the default error string when it has none.
     */
    private suspend fun updateBillingInfo(recurlyCheckoutFormData: RecurlyCheckoutFormData) {
        billingInteractor.updateCheckout(recurlyCheckoutFormData)
            .onSuccess {
                executeWhen {
                    it.setLoadingVisible(false)
                    it.showError()
                }
            }
            .onFailure { throwable ->
                executeWhen {
                    it.showPaymentError(
                        throwable.message ?: stringProvider.getString(R.string.server_default_error)
                    )
                }
            }
    }
}
