/*
 * Drives the detail screen for one credit monitoring alert. On attach it logs a screen view,
 * builds the alert's display state off the main thread and hands it to the view, and sets up a
 * credit score refresh delegate bound to that same view. Footer links, the premium call to action
 * and action cards are each logged through the analytics composer and then turned into view calls.
 * A nested factory holds the injected dependencies so that each presenter is built for a single
 * alert. The view must be attached before refreshCreditScore is called, because the delegate is
 * only assigned during attach.
 */
package com.calravex.ui.presenters.notifications

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.views.ActionCardType
import com.calravex.util.extensions.isUserRegisteredCash
import com.calravex.util.getScreenTitle
import com.calravex.creditbase.presentation.DefaultRefreshCreditScoreDelegate
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.FlaggedEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import javax.inject.Inject

class NotificationDetailsPresenter(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val stringProvider: StringProvider,
    private val analytics: AnalyticsComposer,
    private val alert: CreditMonitoringAlert,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val httpRestClient: HTTPRestClient,
    private val creditScoreDataSource: ScoreRefreshController,
    private val sharedPrefDelegate: ProfileSettings
) : BasePresenter<NotificationDetailScreenView>() {
    /**
     * Assigned only in onViewAttached. Reading it before then throws
     * UninitializedPropertyAccessException, so refreshCreditScore depends on the view having been
     * attached first.
     */
    private lateinit var refreshCreditScoreDelegate: RefreshCreditScoreDelegate

    /**
     * The attach flow has three steps: log the screen view, launch the state build on the default
     * dispatcher, then create the refresh delegate. The delegate is assigned while the coroutine
     * may still be running.
     */
    fun onViewAttached(screenV2: NotificationDetailScreenView) {
        super.onAttachFirst(screenV2)

        analytics.track(
            ScreenViewEvent(getDetailsTitle())
        )

        coroutineScope.launch(dispatchersProvider.default) {
            // This is null when there is no current user. The comparisons below use == true, so a
            // missing user is treated the same as a user who is not registered.
            val isUserRegisteredCash = localUserProvider.currentUser?.isUserRegisteredCash()

            // Alerts with missing details get their state from getObjectState. All other alerts
            // use getUrlState. If getDisplayCategory returns null, the notification is null and
            // the view gets nothing.
            val notification = if (CreditMonitoringAlertUtils.isAlertDetailsMissing(alert)) {
                alert.getDisplayCategory(isUserRegisteredCash == true)
                    ?.getObjectState(stringProvider, alert)
            } else {
                alert.getDisplayCategory(isUserRegisteredCash == true)
                    ?.getUrlState(stringProvider, alert)
            }

            // Runs only when a state was produced. The screen title goes to showError before the
            // state is passed to showNotification.
            notification?.let { state ->
                executeWhen {
                    it.showError(alert.getScreenTitle(stringProvider))
                    it.showNotification(state)
                }
            }
        }

        // The screen is passed in three delegate slots, so it must implement every callback
        // interface the delegate expects. The remaining arguments are the presenter's own injected
        // dependencies.
        refreshCreditScoreDelegate =
            DefaultRefreshCreditScoreDelegate(
                stringProvider,
                creditScoreDataSource,
                sharedPrefDelegate,
                screenV2,
                screenV2,
                screenV2,
                experimentManager,
                localUserProvider
            )
    }

    fun refreshCreditScore(throwOnError: Boolean) {
        // The second argument is always false here, so callers can only choose throwOnError.
        refreshCreditScoreDelegate.refreshCreditScore(throwOnError, false)
    }

    /**
     * The title is built from the alert's category and used as the screen name for the screen view
     * and as the context of every click event, so all events from one alert share the same label.
     */
    private fun getDetailsTitle() = "Credit Alert Details - ${alert.category}"

    /**
     * CREDIT_LOCK_LEARN_MORE shows the empty state instead of opening anything.
     */
    fun onFooterLinkClick(linkType: ActionFooterType) {
        execute { view, _ ->
            when (linkType) {
                ActionFooterType.OPEN_TRANSUNION_FRAUD -> {
                    view.openTransUnionFraud()
                }

                ActionFooterType.CREDIT_LOCK_LEARN_MORE -> {
                    view.showEmptyState()
                }
            }
        }
    }

    /**
     * Loading is shown before the two analytics events and the user request. The getUser callback
     * ignores both of its arguments, so loading is hidden and the screen dismissed whatever the
     * request returns.
     */
    fun onPremiumCtaClick() {
        executeWhen {
            it.showLoading()
        }
        analytics.track(ClickEvent2("CM Alert Premium CTA", getDetailsTitle(), "Subscription"))
        analytics.track(FlaggedEvent("CM Alert Premium CTA"))
        httpRestClient.getUser { _, _ ->
            executeWhen {
                it.hideLoading()
                it.dismiss()
            }
        }
    }

    /**
     * This when is an expression, so it must cover every ActionCardType. A new constant will not
     * compile until it is given a subtitle here and a label in getActionLabel.
     */
    private fun getActionSubtitle(type: ActionCardType): String {
        return when (type) {
            ActionCardType.CREDIT_INQUIRIES,
            ActionCardType.ACTIONS,
            ActionCardType.PAYMENT_HISTORY,
            ActionCardType.PAYMENT_HISTORY_GOOD,
            ActionCardType.ACCOUNT_MIX,
            ActionCardType.CREDIT_USAGE,
            ActionCardType.PROFILE,
            ActionCardType.CHECK_CREDIT_LOCK_STATUS,
            ActionCardType.INQUIRY_ATTEMPT
                -> "Not Applicable"

            ActionCardType.SCORE -> "See Score Factors"

            ActionCardType.SEARCH_AUTO_INSURANCE -> "Auto Insurance"
        }
    }

    /**
     * The label becomes the event name of the action card click. For example, PAYMENT_HISTORY and
     * PAYMENT_HISTORY_GOOD both produce "See Payment History".
     */
    private fun getActionLabel(type: ActionCardType): String {
        return when (type) {
            ActionCardType.CREDIT_INQUIRIES -> "See Credit Inquiries"
            ActionCardType.SCORE -> "See Score Factors"
            ActionCardType.ACTIONS -> "See Actions"
            ActionCardType.PAYMENT_HISTORY,
            ActionCardType.PAYMENT_HISTORY_GOOD -> "See Payment History"

            ActionCardType.ACCOUNT_MIX -> "See Account Mix"
            ActionCardType.CREDIT_USAGE -> "See Credit Usage"
            ActionCardType.PROFILE -> "See Profile"
            ActionCardType.CHECK_CREDIT_LOCK_STATUS -> "Check Credit Lock Status"
            ActionCardType.INQUIRY_ATTEMPT -> "See Fraud Victim Checklist"
            ActionCardType.SEARCH_AUTO_INSURANCE -> "Search Auto Insurance"
        }
    }

    /**
     * The click is logged on the calling thread before any view work. For example, SCORE logs the
     * label "See Score Factors", the details title, and the subtitle "See Score Factors".
     */
    fun onActionCardClick(actionType: ActionCardType) {
        analytics.track(
            ClickEvent2(
                getActionLabel(actionType),
                getDetailsTitle(),
                getActionSubtitle(actionType)
            )
        )

        coroutineScope.launch(dispatchersProvider.default) {
            when (actionType) {
                // Auto insurance needs the current user. When there is none, the click is logged
                // but the view receives nothing.
                ActionCardType.SEARCH_AUTO_INSURANCE -> {
                    localUserProvider.currentUser?.let {
                        executeIf { view ->
                            view.showUserNotice(it, getDetailsTitle())
                        }
                    }
                }

                else -> {
                    executeIf {
                        // SCORE and CHECK_CREDIT_LOCK_STATUS both lead to showRetry. The final
                        // else only catches SEARCH_AUTO_INSURANCE, which the outer branch already
                        // handles.
                        when (actionType) {
                            ActionCardType.CREDIT_INQUIRIES -> it.showCreditFactorDetails(
                                creditFactor = CreditFactor.CREDIT_INQUIRIES
                            )

                            ActionCardType.SCORE -> it.showRetry()
                            ActionCardType.ACTIONS -> it.clearNotifications()
                            ActionCardType.PAYMENT_HISTORY,
                            ActionCardType.PAYMENT_HISTORY_GOOD ->
                                it.showCreditFactorAlert(creditFactor = CreditFactor.PAYMENT_HISTORY)

                            ActionCardType.ACCOUNT_MIX ->
                                it.showCreditFactorTips(creditFactor = CreditFactor.ACCOUNT_MIX)

                            ActionCardType.CREDIT_USAGE ->
                                it.showCreditFactorSummary(creditFactor = CreditFactor.CREDIT_USAGE)

                            ActionCardType.PROFILE -> it.showContent()
                            ActionCardType.CHECK_CREDIT_LOCK_STATUS -> it.showRetry()
                            // The checklist address comes from string resources, so it can be
                            // changed without touching this code.
                            ActionCardType.INQUIRY_ATTEMPT ->
                                it.openFraudVictimChecklist(stringProvider.getString(R.string.notification_fraud_victim_checklist_url))

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading is set to true only for a known user without a premium account. A null user or a
     * premium user gets false.
     */
    fun updatePremiumState() {
        val currentUser = localUserProvider.currentUser
        if (currentUser != null && !currentUser.premiumAccount) {
            executeWhen { screenV1 -> screenV1.setLoading(true) }
        } else {
            executeWhen { screenV1 -> screenV1.setLoading(false) }
        }
    }

    /**
     * Holds every dependency except the alert, so a single injected factory can build one
     * presenter per alert through create.
     */
    class Factory @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val stringProvider: StringProvider,
        private val analytics: AnalyticsComposer,
        private val experimentManager: ExperimentsManager,
        private val localUserProvider: LocalUserProvider,
        private val httpRestClient: HTTPRestClient,
        private val creditScoreDataSource: ScoreRefreshController,
        private val sharedPrefDelegate: ProfileSettings
    ) {
        fun create(alert: CreditMonitoringAlert) =
            NotificationDetailsPresenter(
                coroutineScope,
                dispatchersProvider,
                stringProvider,
                analytics,
                alert,
                experimentManager,
                localUserProvider,
                httpRestClient,
                creditScoreDataSource,
                sharedPrefDelegate
            )
    }

    /**
     * Sends the base class attach hook into onViewAttached, which in turn calls the base
     * implementation before its own setup.
     */
    override fun onAttachFirst(view: NotificationDetailScreenView) {
        onViewAttached(view)
    }
}
