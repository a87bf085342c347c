/*
 * Drives a view that lists profile agreements. Each load turns the loading indicator on, then runs
 * a data source call in a coroutine on the IO dispatcher. On success it clears the indicator and
 * hands the list to the view, and on failure it clears the indicator and hides progress. All view
 * updates go through executeWhen, and the analytics methods forward straight to AnalyticsComposer.
 */
package com.calravex.ui.credit.croa

import com.calravex.sdk.model.API.ProfileSignedAgreementDate
import com.calravex.sdk.model.ProfileSignedAgreement
import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import dispatchers.DispatchersProvider
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class CROAAgreementsPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    val croaAgreementsInteractor: CROAAgreementsDataSource,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<CROAAgreementsView>() {

    /**
     * This is the only tab offered, and initTabs wraps it in a one-item list.
     */
    private val selectedTab = "Current"

    private fun showSignedDatesLoader(view: CROAAgreementsView) {
        view.loadingView?.setLoadingVisible(true)
    }

    private fun showAgreementsLoader(view: CROAAgreementsView) {
        view.loadingView?.setLoadingVisible(true)
    }

    private fun setSignedDatesResult(
        result: ArrayList<ProfileSignedAgreementDate>,
        view: CROAAgreementsView
    ) {
        view.loadingView?.setLoadingVisible(false)
        view.showPendingAgreements(result)
    }

    private fun showSignedDatesError(view: CROAAgreementsView) {
        view.loadingView?.setLoadingVisible(false)
        view.hideProgress()
    }

    private fun setAgreementsResult(
        result: ArrayList<ProfileSignedAgreement>,
        view: CROAAgreementsView
    ) {
        view.loadingView?.setLoadingVisible(false)
        view.showSignedAgreements(result)
    }

    private fun showAgreementsError(view: CROAAgreementsView) {
        view.loadingView?.setLoadingVisible(false)
        view.hideProgress()
    }

    /**
     * Reads selectedTab from the passed presenter, which onAttachFirst passes as this.
     */
    private fun initTabs(croaAgreementsPresenter: CROAAgreementsPresenter, view: CROAAgreementsView) {
        view.showAgreements(arrayListOf(croaAgreementsPresenter.selectedTab))
    }

    /**
     * Loads date records with fetchAgreements and sends them to showPendingAgreements.
     */
    fun getAgreementSignedDates() {
        executeWhen { showSignedDatesLoader(it) }
        coroutineScope.launch(dispatchersProvider.io()) {
            val v = croaAgreementsInteractor.fetchAgreements()
            v.onSuccess { res ->
                executeWhen { setSignedDatesResult(res, it) }
            }
            // A Result is either a success or a failure, so exactly one of onSuccess and this
            // branch runs, and both paths clear the loading indicator.
            if (v.exceptionOrNull() != null) {
                executeWhen { showSignedDatesError(it) }
            }
        }
    }

    /**
     * Follows the same flow as getAgreementSignedDates, but loads fetchAgreement(id) and sends the
     * list to showSignedAgreements.
     */
    fun getAgreementsById(id: Int) {
        executeWhen { showAgreementsLoader(it) }
        coroutineScope.launch(dispatchersProvider.io()) {
            val v = croaAgreementsInteractor.fetchAgreement(id)
            v.onSuccess { res ->
                executeWhen { setAgreementsResult(res, it) }
            }
            if (v.exceptionOrNull() != null) {
                executeWhen { showAgreementsError(it) }
            }
        }
    }

    /**
     * Runs the parent's first-attach work, then asks for the single "Current" tab to be shown.
     */
    override fun onAttachFirst(view: CROAAgreementsView) {
        super.onAttachFirst(view)
        executeWhen { initTabs(this, it) }
    }

    /**
     * Wraps the page, event name and extra properties in a ScreenEvent and passes the map on as
     * given.
     */
    fun trackEvent(pageName: String, eventName: String, additionalProps: Map<String, Any>) {
        analyticsComposer.track(
            ScreenEvent(pageName, eventName, additionalProps)
        )
    }

    fun trackPageView(pageName: String, additionalProperties: Map<String, Any>) {
        analyticsComposer.track(
            ScreenViewEvent(pageName, additionalProperties)
        )
    }
}
