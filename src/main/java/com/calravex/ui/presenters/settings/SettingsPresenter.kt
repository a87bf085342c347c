/*
 * Drives the profile and settings screen: cancelling a premium plan, converting a free trial to
 * paid, showing Recurly billing settings and logging the stored user back in. Each action reads
 * the current user from localUserProvider, calls an interactor or the REST client, and reports
 * back to SettingsView through executeWhen or execute. A successful cancellation goes on into
 * checkRecurlySubscription, so the Recurly view is refreshed afterwards. The needsReload flag is
 * the only mutable state: setNeedsReload raises it and the next onAttach acts on it and clears it.
 */
package com.calravex.ui.presenters.settings

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CardActionHandler
import com.calravex.creditbase.domain.CredentialsDataStore
import com.calravex.creditbase.domain.MembershipBenefitsFeatureDelegate
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.creditbase.domain.subscriptions.PremiumCancelDialogFeatureDelegate
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.RecurlySettingsModel
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.CurrentDataUseCase
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import events.TrackedEvent

class SettingsPresenter(
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val localUserProvider: LocalUserProvider,
    private val settingsInteractor: com.calravex.creditbase.domain.settings.SettingsInteractor,
    private val stringProvider: StringProvider,
    private val restClient: HTTPRestClient,
    private val premiumCancelDialogFeatureDelegate: PremiumCancelDialogFeatureDelegate,
    private val analyticsComposer: AnalyticsComposer,
    private val credentialsDataStore: CredentialsDataStore,
    private val experimentManager: CardActionHandler,
    private val currentDataUseCase: CurrentDataUseCase,
    private val getCreditReportAfterConvertSuccessUseCase: GetCreditReportAfterConvertSuccessUseCase,
    private val sharedPrefDelegate: ProfileSettings,
    private val membershipBenefitsFeatureDelegate: MembershipBenefitsFeatureDelegate,
    private val billingInteractor: com.calravex.creditbase.domain.billing.BillingInteractor
) : BasePresenter<SettingsView>() {

    /**
     * Raised only through setNeedsReload and cleared on every attach, so one request causes at
     * most one re-login.
     */
    private var needsReload = false

    /**
     * Reads the feature flag again on each call, so the view shows the flag's state at the time of
     * that call.
     */
    fun updatePremiumCancelOption() {
        executeWhen {
            it.setPremiumCancelEnabled(premiumCancelDialogFeatureDelegate.isEnabled())
        }
    }

    override fun onAttach(view: SettingsView, firstTime: Boolean, statePersisted: Boolean) {
        super.onAttach(view, firstTime, statePersisted)
        // Checked before the reset below, so a reload requested while detached runs on the next
        // attach.
        if (needsReload) {
            loginUser()
        }
        // Cleared even when no reload ran, so a later attach does not log in again unless
        // setNeedsReload(true) is called again.
        needsReload = false
    }

    fun onCancelPremiumPlanClicked() {
        // Tracked before any checks, so a click is counted even when the user has no plan data and
        // only the error message follows.
        analyticsComposer.trackClick(
            AnalyticsEvent(
                "Cancel Premium Subscription",
                "Profile and Settings",
                "Not Applicable"
            )
        )

        val currentUser = localUserProvider.currentUser

        // The cancel request goes out only when the user, the plan info and its nextBillingDate
        // are all non-null; that date is passed to cancelPremiumPlan.
        currentUser?.let { user ->
            user.premiumPlanInfo?.let { info ->
                info.nextBillingDate?.let { renewalDate ->
                    executeWhen { view ->
                        view.loadingIndicator().setLoading(true)
                    }

                    // The interactor call runs on the io dispatcher, so the screen's own thread is
                    // not blocked.
                    coroutineScope.launch(dispatchersProvider.io()) {
                        settingsInteractor.cancelPremiumPlan(renewalDate)
                            .onSuccess {
                                executeWhen {
                                    it.loadingIndicator().setLoading(false)
                                }

                                // After a successful cancel, the billing view is reloaded from the
                                // local user's plan info.
                                checkRecurlySubscription()
                            }
                            .onFailure {
                                executeWhen { view ->
                                    view.loadingIndicator().setLoading(false)
                                    view.showMessage(
                                        it.message
                                            ?: stringProvider.getString(R.string.server_default_error)
                                    )
                                }
                            }
                    }
                    // Reached only after the request has been launched, so it skips the generic
                    // error below.
                    return
                }
            }
        }

        // Shown when any link in the chain above is null, for example when plan info exists but
        // has no nextBillingDate.
        executeWhen {
            it.showMessage(stringProvider.getString(R.string.server_default_error))
        }
    }

    fun onConvertToPaidClicked() {
        execute { view, _ ->
            view.loadingIndicator().setLoading(true)
            // On success, the user property, the converted-trial flag, the credit report fetch and
            // the data refresh all happen before loading stops and the view is told the conversion
            // is complete.
            settingsInteractor.convertToPaid().onSuccess {
                analyticsComposer.setUserProperty("User Type", "Paid - Active")
                sharedPrefDelegate.hasConvertedFreeTrial = true
                getCreditReportAfterConvertSuccessUseCase.execute()
                currentDataUseCase.refreshAll()
                view.loadingIndicator().setLoading(false)
                view.onConvertComplete()
            }.onFailure {
                view.loadingIndicator().setLoading(false)
                // Uses the failure's message when it has one, and the default server error text
                // when it does not.
                view.showMessage(
                    it.message
                        ?: stringProvider.getString(R.string.server_default_error)
                )

            }

        }
    }

    fun trackEvent(eventName: String, pageName: String, attributes: Map<String, String>?) {
        // A null attributes map becomes an empty one. Note that TrackedEvent takes pageName first
        // and eventName second.
        analyticsComposer.trackEvent(
            TrackedEvent(
                pageName,
                eventName,
                attributes ?: emptyMap()
            )
        )
    }


    fun setNeedsReload(needsReload: Boolean) {
        this.needsReload = needsReload
    }

    fun isMembershipBenefitsEnabled(): Boolean {
        return membershipBenefitsFeatureDelegate.isEnabled()
    }

    fun checkRecurlySubscription() {
        execute { view, _ ->
            val currentUser = localUserProvider.currentUser
            val premiumPlanInfo = currentUser?.premiumPlanInfo

            val billingEntity = premiumPlanInfo?.billingEntity

            // Anything but the exact string "RECURLY" takes the no-subscription path, for example
            // a null billingEntity.
            if (currentUser == null || premiumPlanInfo == null || billingEntity != "RECURLY") {
                view.onNoRecurlySubscription()
            } else {
                view.loadingIndicator().setLoading(true)
                // The billing info from a successful call goes into the model, and on failure the
                // model is built from the plan info with null billing info.
                billingInteractor.getBillingInfo().onSuccess {
                    val data = RecurlySettingsModel.fromPremiumPlanInfo(premiumPlanInfo, it.billingInfo)
                    view.showRecurlySettings(data)
                }.onFailure {
                    // Without billing details the settings are built from the plan info alone
                    val data = RecurlySettingsModel.fromPremiumPlanInfo(premiumPlanInfo, null)
                    view.showRecurlySettings(data)
                }
            }
        }
    }

    fun loginUser() {
        // Uses the email and password from credentialsDataStore, each converted with toString. The
        // returned User is ignored, and only a non-null ServerError reaches the view.
        restClient.login(
            credentialsDataStore.loadEmail().toString(),
            credentialsDataStore.loadPassword().toString(), false
        ) { _: User?, _, error: ServerError? ->
            if (error != null)
                executeWhen { view -> view.onLoginFailed() }
        }
    }
}
