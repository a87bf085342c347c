/*
 * Runs the subscription cancel-reason screen. It logs page views and clicks, stores the chosen
 * cancellation reason through the settings repository, and asks the reactivation service to
 * restore the subscription when the user keeps it. Each action runs inside execute with the view
 * it supplies, then calls back into that view to continue, change loading state or show an error.
 * The billing and dunning helpers read the current user's plan info and return an empty string
 * when any part is missing.
 */
package com.calravex.ui.credit.pluscancel.reason

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.ui.credit.premium.reactivate.PremiumReactivateService
import com.calravex.util.extensions.isPaymentPending
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import java.text.SimpleDateFormat
import java.util.Locale
import plus.plan.PlusPlanRepository
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class PlusCancelReasonPresenter @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
        private val localUserProvider: LocalUserProvider,
        private val premiumReactivateFeatureDelegate: PremiumReactivateService,
        private val stringProvider: StringProvider,
        private val settingsInteractor: SettingsRepository
) : BasePresenter<PlusCancelReasonView>() {

    private var isPlus1BUser: Boolean = false

    override fun onAttach(view: PlusCancelReasonView, restore: Boolean, forceResume: Boolean) {
        super.onAttach(view, restore, forceResume)
        trackViewPage()
        // The plan flag and the cancel flow are loaded only on a restored attach, while a fresh
        // attach only tracks the page view.
        if (restore) {
            isPlus1BUser = localUserProvider.getCurrentUser()?.premiumPlanInfo?.isPLus1B() == true
            plusEditPlanPageFeatureDelegate.getCancelPlan()?.let { flow ->
                view.showFlow(flow)
            }
        }
    }

    fun formatNextBillingDate(): String {
        val date = localUserProvider.getCurrentUser()?.premiumPlanInfo?.nextBillingDate
        if (date != null) {
            // Pads month and day to two digits, gives a four-digit year and uses the US locale
            // whatever the device locale; a null user, plan or date gives an empty string.
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val formattedDate = sdf.format(date)
            return formattedDate
        }
        return ""
    }

    fun getFormattedDunningDate() =
            localUserProvider.getCurrentUser()?.premiumPlanInfo?.formattedDunningDate ?: ""

    fun isPaymentPending() = com.calravex.util.extensions.isPaymentPending(localUserProvider.getCurrentUser())

    fun onCancelSubscriptionClick(cancelReason: String) {
        execute { view, _ ->
            if (cancelReason.isNotEmpty()) {
                val cancelReasonInfo = mapOf(
                        "Click Type" to "Submit",
                        "Cancellation Reason" to cancelReason,
                        "Vertical" to "Subscription"
                )
                analyticsComposer.track(
                        ScreenEvent(view.getContainerName(), "Click", cancelReasonInfo)
                )
                settingsInteractor.updateSetting(cancelReason)
            }
            view.onContinueClicked()
        }
    }

    fun onKeepSubscriptionClick() {
        execute { view, _ ->
            trackClick("Keep Subscription")
            // Loading is shown before reactivateSubscription and turned off in the success branch,
            // which then calls showLoading on the view.
            view.loadingView?.setLoadingVisible(true)
            premiumReactivateFeatureDelegate.reactivateSubscription(null).onSuccess {
                view.loadingView?.setLoadingVisible(false)
                view.showLoading()
            }.onFailure {
                view.showError(it)
            }
        }
    }

    fun onCancelReasonSkipClick() {
        execute { view, _ ->
            trackClick("Skip")
            // Skip only tracks the click and hides loading, with no reason saved and no continue
            // call.
            view.hideLoading()
        }
    }

    fun trackViewPage() {
        // Sent as a screen view tagged with the Subscription vertical, and fired from onAttach on
        // every attach, restored or not.
        execute { view, _ ->
            analyticsComposer.track(
                    ScreenViewEvent(
                            screenName = view.getContainerName(),
                            additionalProperties = mapOf(
                                    "Vertical" to "Subscription"
                            )
                    )
            )
        }
    }

    fun trackClick(clickType: String) {
        // Click events send no extra properties, and the vertical goes in its own field instead of
        // the map.
        execute { view, _ ->
            analyticsComposer.track(
                    ClickEvent2(
                            clickType = clickType,
                            screenName = view.getContainerName(),
                            additionalProperties = emptyMap(),
                            vertical = "Subscription"
                    )
            )
        }
    }
}
