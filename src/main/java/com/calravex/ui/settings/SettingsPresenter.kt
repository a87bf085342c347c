/*
 * Drives the settings screen: each action reads the locally stored user or calls a repository,
 * toggles the view's loading indicator, then updates the view or shows a message. When a failure
 * carries no message, the server_default_error string is shown instead. A one-shot refreshOnAttach
 * flag, set before attaching, makes the next attach run a login refresh and is then cleared.
 * Cancelling a premium plan continues into the Recurly check, which opens Recurly settings only
 * for plans billed by RECURLY. Analytics events and the paid-user property go through the
 * analytics composer.
 */
package com.calravex.ui.settings

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.MembershipBenefitsProvider
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.creditbase.domain.subscriptions.CancelModalFeatureSelector
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.RecurlySettingsModel
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.ui.profile.PremiumStatusProvider
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val localUserProvider: LocalUserProvider,
    private val settingsInteractor: SettingsRepository,
    private val stringProvider: StringProvider,
    private val restClient: HTTPRestClient,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val premiumCancelDialogFeatureDelegate: CancelModalFeatureSelector,
    private val analyticsComposer: AnalyticsComposer,
    private val credentialsDataStore: UserPreferences,
    private val currentDataUseCase: CurrentDataUseCase,
    private val getCreditReportAfterConvertSuccessUseCase: GetCreditReportAfterConvertSuccessUseCase,
    private val sharedPrefDelegate: ProfileSettings,
    private val membershipBenefitsFeatureDelegate: MembershipBenefitsProvider,
    private val billingInteractor: BillingRepository
) : BasePresenter<SettingsView>() {

    /**
     * One-shot flag: attachView reads it and resets it, so a refresh requested through
     * setRefreshOnAttach runs on at most the next attach.
     */
    private var refreshOnAttach = false

    fun onConvertToPaidClicked() {
        execute { view, _ ->
            view.getLoadingView()?.setLoadingVisible(true)
            // On success the user is marked paid both as an analytics user property and in profile
            // settings, before the credit report and current data are refreshed; on failure only
            // the loading indicator is hidden and an error is shown.
            settingsInteractor.fetchPreferences()
                .fold(
                    onSuccess = {
                        analyticsComposer
                            .setUserProperty(
                                "User Type",
                                "Paid - Active",
                            )
                        sharedPrefDelegate.setPaidUser(true)
                        getCreditReportAfterConvertSuccessUseCase.invoke()
                        currentDataUseCase.refreshAll()
                        view.getLoadingView()?.setLoadingVisible(false)
                        view.hideProgress()
                    },
                    onFailure = {
                        view.getLoadingView()?.setLoadingVisible(false)
                        view.showMessage(it.message ?: stringProvider.getString(R.string.server_default_error))
                    }
                )
        }
    }

    fun trackEvent(eventName: String, pageName: String, map: Map<String, Any>?) {
        // A null map is sent as an empty one, so every screen event carries a properties map.
        analyticsComposer.track(ScreenEvent(pageName, eventName, map.orEmpty()))
    }

    fun setRefreshOnAttach(refreshOnAttach: Boolean) {
        this.refreshOnAttach = refreshOnAttach
    }

    override fun onAttach(
        view: SettingsView,
        cachedView: Boolean,
        retryOnError: Boolean,
    ) {
        // Routes the framework's attach through attachView, so a pending refresh is honored on
        // this attach path too.
        attachView(view, cachedView, retryOnError)
    }

    fun hasMembershipBenefits() = membershipBenefitsFeatureDelegate.hasActivePlus()

    fun checkRecurlySubscription() {
        execute { view, _ ->
            val user = localUserProvider.getCurrentUser()
            // Each of these three guards shows showCancelError and makes no network call: no
            // current user, no plan info, or a plan billed by anything other than RECURLY.
            if (user == null) {
                view.showCancelError()
                return@execute
            }

            val premiumPlanInfo = user.premiumPlanInfo
            if (premiumPlanInfo == null) {
                view.showCancelError()
                return@execute
            }
            if (premiumPlanInfo.billingEntity != "RECURLY") {
                view.showCancelError()
                return@execute
            }

            view.getLoadingView()?.setLoadingVisible(true)
            // A failed billing lookup does not block the screen: Recurly settings are still shown,
            // built from the plan info with null billing info.
            billingInteractor.getBillingInfo().apply {
                onSuccess {
                    view.showRecurlySettings(RecurlySettingsModel.fromPremiumPlanInfo(premiumPlanInfo, it.billingInfo))
                }
                onFailure {
                    view.showRecurlySettings(RecurlySettingsModel.fromPremiumPlanInfo(premiumPlanInfo, null))
                }
            }
        }
    }

    fun updatePremiumCancelOption() {
        executeWhen { view ->
            view.showPremiumCancelFeature(premiumCancelDialogFeatureDelegate.selectCancelModel())
        }
    }

    fun attachView(view: SettingsView, cachedView: Boolean, retryOnError: Boolean) {
        // The base attach runs first so the view is attached before refreshLogin can call back
        // into it.
        super.onAttach(view, cachedView, retryOnError)
        if (refreshOnAttach) {
            refreshLogin()
        }
        // Cleared whether or not a refresh ran, so a later attach without another
        // setRefreshOnAttach(true) does not log in again.
        refreshOnAttach = false
    }

    fun onCancelPremiumPlanClicked() {
        analyticsComposer.track(ClickEvent2("Cancel Premium Subscription", "Profile and Settings", "Not Applicable"))
        val localUser = localUserProvider.getCurrentUser()
        // Both the user and the next billing date must be present; otherwise the generic server
        // error is shown and no coroutine is launched.
        val nextBillingDate = localUser?.premiumPlanInfo?.nextBillingDate
        if (localUser != null && nextBillingDate != null) {
            executeWhen { view ->
                view.getLoadingView()?.setLoadingVisible(true)
            }
            // Runs the repository call on the io dispatcher; success hides the loader and
            // continues into checkRecurlySubscription, while failure hides it and shows the error
            // message or the default string.
            val job = coroutineScope.launch(dispatchersProvider.io()) {
                settingsInteractor.updateBirthDate(nextBillingDate)
                    .fold(
                        onSuccess = {
                            executeWhen { view ->
                                view.getLoadingView()?.setLoadingVisible(false)
                            }
                            checkRecurlySubscription()
                        },
                        onFailure = { error ->
                            executeWhen { view ->
                                view.getLoadingView()?.setLoadingVisible(false)
                                view.showMessage(error.message ?: stringProvider.getString(R.string.server_default_error))
                            }
                        }
                    )
            }
            if (job == null) {
                executeWhen { view ->
                    view.showMessage(stringProvider.getString(R.string.server_default_error))
                }
            }
        } else {
            executeWhen { view ->
                view.showMessage(stringProvider.getString(R.string.server_default_error))
            }
        }
    }

    private fun refreshLogin() {
        // Logs in again with the stored country and state; only a response that carries a server
        // error touches the view, by showing the settings, while any other response changes
        // nothing here.
        restClient.login(credentialsDataStore.country.toString(), credentialsDataStore.state.toString(), loginCallback = object : LoginCallback {
            override fun onResponse(user: User?, isAuthValid: Boolean, serverError: ServerError?) {
                serverError?.let {
                    executeWhen { view ->
                        view.showSettings()
                    }
                }
            }
        })
    }
}
