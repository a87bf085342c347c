package com.calravex.ui.presenters.alerts

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.presenters.notifications.NotificationsFormatter
import com.calravex.ui.presenters.overview.OverviewDataSource
import com.calravex.ui.presenters.overview.isActionAllowed
import kotlinx.coroutines.launch

class CatchMeBeforeIFallPresenter(
    private val notificationInteractor: NotificationsFormatter,
    private val moduleInteractor: OverviewDataSource,
    private val analyticsComposer: AnalyticsComposer) : BasePresenter<AlertsView>() {

    override fun onAttach(
        view: AlertsView,
        isAfterChange: Boolean,
        isAfterStop: Boolean
    ) {
        super.onAttach(view, isAfterChange, isAfterStop)
        // Each pair is read once and split across two view calls, so the first and second values
        // stay from the same lookup.
        val titlePair = notificationInteractor.getPrimaryPair(view.notification)
        val subtitlePair = notificationInteractor.getSecondaryPair(view.notification)
        // Every attach redraws all fields from view.notification, including after a stop or
        // configuration change.
        view.showAlertDialog(titleRes = titlePair.first, message = titlePair.second)
        view.setTitle(notificationInteractor.getBody(view.notification))
        view.showTitle(notificationInteractor.getDate(view.notification))
        view.showMessage25(notificationInteractor.getTitle(view.notification))
        view.showAlerts(notificationInteractor.getActions(view.notification))
        view.showError(notificationInteractor.getFooter())
        view.showEmptyMessage(notificationInteractor.getHeader())
        view.setRefreshing(notificationInteractor.isRead(view.notification))
        view.showSnackbar(title = subtitlePair.first, message = subtitlePair.second)
        view.showNotificationDetails(notificationInteractor.getAlertType(view.notification))

        // The summary loads in the view's coroutine scope, so onAttach returns without waiting and
        // showProgress may run after the fields above are set.
        view.getScope().launch {

            val summary = moduleInteractor.loadSummary()
            val dashboardModules = summary
                .filter { isActionAllowed(it) }
            // Module id -3 missing from the allowed modules
            if (dashboardModules.contains(-3).not()) view.showProgress()
        }
    }

    fun onExplorePersonalLoansClick() {
        // The click is tracked with the view's containerName as the page before navigating.
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    "CMBIF - Explore Personal Loans",
                    view.containerName,
                    "Personal Loan"
                )
            )
            view.showNoAlerts()
        }
    }

    /**
     * This click sends no analytics event, unlike the two other actions.
     */
    fun onViewOfferClicked() {
        execute { view, _ ->
            view.showRetry()
        }
    }

    fun onDebtManagementOptionsClick() {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    "CMBIF - Debt Management Options",
                    view.containerName,
                    "Debt Relief"
                )
            )
            view.hideProgress()
        }
    }

    fun onBackPressed() {
        execute { view, _ -> view.close() }
    }
}
