/*
 * Presents the alert list: attaching a view may load time-sensitive alerts into the shared
 * `alerts` list, and the click and mark-all handlers later update that list and push it back to
 * the view. Item updates copy the item with `showRedDot` cleared, store the copy in `alerts`, and
 * redisplay the whole list. Footer clicks show a message or error resource and record a footer
 * analytics event with the view's container name. Position-based clicks depend on `alerts` having
 * been loaded first.
 */
package com.calravex.ui.presenters.alertslist

import app.analytics.events.ClickEvent2
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import providers.LocalUserProvider
import analytics.AnalyticsComposer
import com.calravex.sdk.model.AlertType
import com.calravex.sdk.model.getAlertType
import com.calravex.ui.items.alert.AlertItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.trackFooterClickEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AlertListPresenter @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val alertsInteractor: AlertInteractor,
    private val experimentManager: ExperimentsManager
) : BasePresenter<AlertsListView>(), FooterViewClickListeners {
    /**
     * Replaced on load and on mark-all. `onAlertClick` indexes it by adapter position, so that
     * position must be valid for the most recently loaded list.
     */
    private var alerts = mutableListOf<AlertItem>()

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ -> with(view) {
            showMessage(webUrl)
            trackFooterClick(clickType, containerName)
        }}
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ -> with(view) {
            showErrorRes(disclaimerType)
            trackFooterClick(clickType, containerName)
        }}
    }

    private fun trackFooterClick(type: FooterClickType, containerName: String) {
        analyticsComposer.trackFooterClickEvent(type, containerName)
    }

    fun getNotificationDetails(alertId: Long) {
        execute { view, _ -> with(view) {
            // `coroutineScope` means the `execute` block runs as suspending code. The loader stays
            // up for the whole fetch.
            coroutineScope {
                showLoading()
                val notificationDetails = alertsInteractor.getNotificationDetails(alertId)
                hideLoading()
                // A null result only hides the loader, and no details are shown.
                notificationDetails?.let {
                    showDetails(it)
                }
            }
        }}
    }

    fun refreshAlerts() {
        // This only clears the interactor's cache and does not reload or redisplay the list.
        alertsInteractor.clearAlertMemory()
    }

    fun onAlertClick(alert: AlertItem, position: Int) {
        execute { view, _ -> with(view) {
            // Every click is tracked, even when the alert type below leads to no action.
            analyticsComposer.track(ClickEvent2(alert.text, containerName, "Not Applicable"))
            // A null notification yields null here and falls into the empty `else` branch.
            when (alert.notification?.getAlertType()) {
                AlertType.CATCH_ME_BEFORE_I_FALL_DUE,
                AlertType.CATCH_ME_BEFORE_I_FALL_DUE_ACCOUNT_NOW_CURRENT,
                AlertType.CATCH_ME_BEFORE_I_FALL_DUE_30_DAYS,
                AlertType.CATCH_ME_BEFORE_I_FALL_DUE_60_DAYS,
                AlertType.CATCH_ME_BEFORE_I_FALL_DUE_90_DAYS -> {
                    alertsInteractor.markCustomAlertViewed(alert.alertId)
                    // Items are copied rather than mutated, and the copy replaces the old one at
                    // that position.
                    alerts[position] = alerts[position].copy(showRedDot = false)
                    showAlerts(alerts)
                    showNotificationSummary(alert.notification)
                }

                AlertType.QUARTERLY_REPORT -> {
                    alertsInteractor.markCustomAlertViewed(alert.alertId)
                    alerts[position] = alerts[position].copy(showRedDot = false)
                    showAlerts(alerts)
                    // Quarterly reports open the full notification, while the due-date types open
                    // a summary.
                    showNotification(alert.notification)
                }
                else -> {}
            }
        }}
    }

    fun dismissAlert(alertId: Long) {
        // This is only recorded locally, and the shown list is not updated.
        alertsInteractor.markAlertViewedLocally(alertId)
    }

    override fun onAttach(view: AlertsListView, isNewView: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isNewView, isRecreated)
        // Loading happens only when the view's `alertCount` is exactly 8. Any other count skips
        // it.
        if (view.alertCount == 8) {

            view.scope.launch {
                view.showLoading()
                val alerts = alertsInteractor.getTimeSensitiveAlertItems().toMutableList()
                // The qualifier is needed because the local `alerts` shadows the field.
                this@AlertListPresenter.alerts = alerts
                if (alerts.isEmpty()) {
                    view.refresh()
                } else {
                    view.showAlerts(alerts)
                    view.showEmptyState()
                }
                view.hideLoading()
                // This is checked after `hideLoading`, so the quarterly report is fetched only if
                // the view still reports that it is loading.
                if (view.isLoading) {
                    alertsInteractor.getQuarterlyReport()?.let { view.showNotification(it) }
                }
            }

        }
    }

    fun onMarkAllTimeSensitiveAlertsViewed() {
        execute { view, _ -> with(view) {
            coroutineScope {
                showLoading()
                // Red dots are cleared in the UI before any mark-viewed call finishes.
                alerts = alerts.map { it.copy(showRedDot = false) }.toMutableList()
                showAlerts(alerts)
                // Each alert gets its own concurrent `async` call, and `awaitAll` holds the loader
                // until all of them complete.
                val deferredAlerts = alerts.map { alertItem ->
                    async { alertsInteractor.markCustomAlertViewed(alertItem.alertId) }
                }
                deferredAlerts.awaitAll()
                hideLoading()
            }
        }}
    }
}
