/*
 * Drives the "are you sure" step of premium cancellation. On first attach it shows the selected
 * cancel modal features, shows an offer index taken from the days left in a free trial, and
 * records a screen view. checkUserTellaRioStatus uses the current user's TellaRio status to decide
 * between showing loading directly and fetching TellaRio info on the IO dispatcher, then passes on
 * a redirect URL or hides loading. All view updates go through executeWhen.
 */
package com.calravex.ui.credit.premium.cancel.landing

import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.domain.subscriptions.CancelModalFeatureSelector
import com.calravex.sdk.model.TellaRioStatus
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import org.joda.time.Days
import org.joda.time.LocalDate
import analytics.AnalyticsComposer
import javax.inject.Inject

class PremiumCancelLandingPresenter @Inject constructor(
    private val premiumCancelDialogFeatureDelegate: CancelModalFeatureSelector,
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val tellaRioInteractor: TellaRioStore,
    private val sharedPrefDelegate: ProfileSettings,
): BasePresenter<PremiumCancelLandingView>() {

    override fun onAttachFirst(view: PremiumCancelLandingView) {
        super.onAttachFirst(view)
        subscribeToView()
        loadFreeTrialStatus()
        // Shares its screen name with trackButtonClick, so clicks and the view are reported
        // against the same screen.
        analyticsComposer.track(ScreenViewEvent(screenName = "Premium Cancel - are you sure"))
    }

    fun trackButtonClick(clickType: String) {
        analyticsComposer.track(ClickEvent2(
            clickType = clickType,
            screenName = "Premium Cancel - are you sure",
            vertical = "Subscription"
        ))
    }

    private fun subscribeToView() {
        executeWhen {
            it.showFeatures(premiumCancelDialogFeatureDelegate.selectCancelModel())
        }
    }

    private fun loadFreeTrialStatus() {
        // With no current user, no plan info, or no free trial active, no offer index is shown.
        localUserProvider.getCurrentUser()?.premiumPlanInfo?.let {
            if (it.freeTrialPeriod) {
                executeWhen { view ->
                    val daysUntilFirstBilling = Days.daysBetween(
                        LocalDate().toDateTimeAtStartOfDay(),
                        LocalDate.fromDateFields(it.trialEndDate).toDateTimeAtStartOfDay()
                    )
                    view.showOfferIndex(daysUntilFirstBilling.days)
                }
            }
        }
    }

    fun checkUserTellaRioStatus(){
        // A fetch happens whenever the status is neither IN_PROGRESS nor ENROLLED, including when
        // the user or its tellaRio is null.
        if (localUserProvider.getCurrentUser()?.tellaRio?.status != TellaRioStatus.IN_PROGRESS &&
            localUserProvider.getCurrentUser()?.tellaRio?.status != TellaRioStatus.ENROLLED
        ) {
            executeWhen { it.loadingView?.isLoadingVisible = true }
            // The fetch runs on the IO dispatcher inside the injected scope, not on the caller's
            // thread.
            coroutineScope.launch(dispatchersProvider.io()) {
                val result = tellaRioInteractor.fetchTellaRioInfo()
                result.onSuccess { response ->
                    val redirectUrl = response.redirectUrl
                    if (redirectUrl != null) {
                        // The redirect flag is stored before the URL is handed to the view.
                        sharedPrefDelegate.tellaRioRedirect = true
                        executeWhen { view -> view.showMessage(redirectUrl) }
                    } else {
                        // Both the no-URL branch and the failure branch hide the loading view
                        // shown before the launch, so it does not stay on screen.
                        executeWhen { view -> view.hideLoading() }
                    }
                }.onFailure {
                    executeWhen { view -> view.hideLoading() }
                }
            }
        } else {
            // A user already IN_PROGRESS or ENROLLED gets the loading view with no fetch.
            executeWhen { it.showLoading() }
        }
    }
}
