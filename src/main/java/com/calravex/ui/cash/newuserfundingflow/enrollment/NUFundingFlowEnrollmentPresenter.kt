/*
 * Drives the enrollment screen: on first attach it picks the layout from the credit check, and on
 * Next it logs a click event, then either requests banking enrollment or defers it. Results are
 * turned into view actions passed to executeIf: showEnrollmentTerms on success, showError with the
 * server message on failure, and showContent after deferring.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.cashback.ResourceText
import providers.StringProvider
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.API.ServerError
import javax.inject.Inject

class NUFundingFlowEnrollmentPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val enrollmentInteractor: EnrollmentInteractor
) : BasePresenter<EnrollmentView>() {

    /**
     * Used as the banking enrollment callback; only a completion without a ServerError counts as
     * success, and it logs the completion screen event before the view is updated.
     */
    private val onEnrollResult = { _: String?, error: ServerError? ->
        if (error == null) {
            trackEnrollmentComplete()
            executeIf(notifyEnrollmentSuccess())
        } else {
            executeIf(notifyEnrollmentError(error))
        }
    }

    private fun notifyEnrollmentSuccess(): (view: EnrollmentView) -> Unit = { view ->
        view.showEnrollmentTerms()
    }

    private fun notifyEnrollmentError(error: ServerError): (view: EnrollmentView) -> Unit = { view ->
        view.showError(error.errorMessage)
    }

    private fun notifyDeclined() {
        executeIf(notifyClosed())
    }

    private fun notifyClosed(): (view: EnrollmentView) -> Unit = { view ->
        view.showContent()
    }

    private fun trackEnrollmentComplete() = analyticsComposer.track(
        ScreenEvent(
            ResourceText(stringProvider.getString(R.string.nu_funding_enrollment_screen_name)),
            ResourceText(stringProvider.getString(R.string.booster_enrollment_complete_event_name))
        )
    )

    private fun trackClickEvent(optedIn: Boolean) {
        // Only the click type depends on the choice; the screen name and the "Banking" argument
        // are the same for both.
        val clickType = if (optedIn) {
            stringProvider.getString(R.string.nu_funding_enrollment_accept_click_type)
        } else {
            stringProvider.getString(R.string.nu_funding_enrollment_decline_click_type)
        }
        val screen = stringProvider.getString(R.string.nu_funding_enrollment_screen_name)
        analyticsComposer.track(ClickEvent2(clickType, screen, "Banking"))
    }

    fun onEnrollmentAction(optedIn: Boolean) {
        trackClickEvent(optedIn)

        if (optedIn) {
            enrollmentInteractor.enrollBanking(onEnrollResult)
        } else {
            // The deferral's completion closes the screen through showContent, and no result is
            // inspected.
            enrollmentInteractor.enrollLater { notifyDeclined() }
        }
    }

    override fun onAttach(view: EnrollmentView, initialCreate: Boolean, updated: Boolean) {
        super.onAttach(view, initialCreate, updated)
        // On first attach the interactor's check decides which layout variant the view shows
        if (initialCreate) {
            // For example, a score of 650 fails the check and gets hideLoading, while 700 gets
            // onContinueClicked; later attaches skip this step.
            if (enrollmentInteractor.isCreditScoreHighEnough().not()) {
                view.hideLoading()
            } else {
                view.onContinueClicked()
            }
        }
    }
}
