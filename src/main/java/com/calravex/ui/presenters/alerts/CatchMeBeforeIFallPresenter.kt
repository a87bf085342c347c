/*
 * Fills the time-sensitive notification screen from a notification the view supplies, with each
 * field's text coming from the notification formatter. Each attach sets all text fields
 * synchronously and then loads the overview summary in the view's coroutine scope to decide
 * whether a button stays visible. The click handlers track analytics where needed and route to the
 * marketplace or the actions screen, or close the view.
 */
package com.calravex.ui.presenters.alerts

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.presenters.notifications.NotificationsFormatter
import com.calravex.ui.presenters.overview.OverviewDataSource
import com.calravex.ui.presenters.overview.isActionAllowed
import kotlinx.coroutines.launch
import javax.inject.Inject

class CatchMeBeforeIFallPresenter @Inject constructor(
    private val notificationInteractor: NotificationsFormatter,
    private val moduleInteractor: OverviewDataSource,
    private val analyticsComposer: AnalyticsComposer) : BasePresenter<CatchMeBeforeIFallView>() {

    override fun onAttach(
        view: CatchMeBeforeIFallView,
        isAfterChange: Boolean,
        isAfterStop: Boolean
    ) {
        super.onAttach(view, isAfterChange, isAfterStop)
        val notification = view.getTimeSensitiveNotification()
        // Every attach redraws all fields from the notification, including after a stop or
        // configuration change.
        view.setTitle(notificationInteractor.getBody(notification))
        view.setReportedOn(notificationInteractor.getDate(notification))
        view.setPastDueTitle(notificationInteractor.getTitle(notification))
        view.showPastDueAccounts(notificationInteractor.getActions(notification))
        view.setSubtitle(notificationInteractor.getFooter())
        view.setSubtext(notificationInteractor.getHeader())

        // The summary loads in the view's coroutine scope, so onAttach returns without waiting and
        // hideButton may run after the fields above are set.
        view.getScope().launch {

            // The summary is loaded again on every attach. This presenter only ever hides the
            // button and never calls anything to show it again.
            val summary = moduleInteractor.loadSummary()
            // Only entries that pass isActionAllowed are counted, so an id that is present but not
            // allowed also hides the button.
            val dashboardModules = summary
                .filter { isActionAllowed(it) }
            // Module id -3 missing from the allowed modules
            if (dashboardModules.contains(-3).not()) view.hideButton()
        }
    }

    /**
     * The click is tracked with the view's container name as the page, and the marketplace opens
     * after that.
     */
    fun onExplorePersonalLoansClick() {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    "CMBIF - Explore Personal Loans",
                    view.getContainerName(),
                    "Personal Loan"
                )
            )
            view.openMarketplace()
        }
    }

    /**
     * Opens the same marketplace as onExplorePersonalLoansClick but sends no analytics event.
     */
    fun onViewOfferClicked() {
        execute { view, _ ->
            view.openMarketplace()
        }
    }

    fun onDebtManagementOptionsClick() {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    "CMBIF - Debt Management Options",
                    view.getContainerName(),
                    "Debt Relief"
                )
            )
            view.openMyActions()
        }
    }

    fun onBackPressed() {
        execute { view, _ -> view.close() }
    }
}
