/*
 * Presenter for an identity-protection alert list screen. On attach it shows loading, asks the
 * setup delegate for a protection count and the alert delegate for the alerts, then shows either
 * the list or an empty state. Tapping an alert logs a click, marks red-dot alerts as viewed, then
 * removes the row or opens its detail depending on the alert's category. Footer link and tooltip
 * clicks are passed to the view and logged as footer events.
 */
package com.calravex.ui.credit.idprotection.alertlist

import javax.inject.Inject

import com.calravex.R
import com.calravex.creditbase.domain.idprotection.IdProtectionDelegate
import com.calravex.creditbase.domain.idprotection.IdProtectionSetupDelegate
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.getAmountOfProtections
import com.calravex.ui.items.alert.AlertItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.cashback.ResourceText
import analytics.AnalyticsComposer
import providers.StringProvider

class IdProtectionListPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val idProtectionDelegate: IdProtectionDelegate,
    private val idProtectionSetupDelegate: IdProtectionSetupDelegate
) : BasePresenter<IdProtectionListView>(),
    FooterViewClickListeners {

    /**
     * Read on each refresh and passed as is, null included, as the filter argument of
     * getIdProtectionAlerts, so it must be set before attach to affect the first load.
     */
    var alertFilter: Boolean? = null

    override fun onAttach(view: IdProtectionListView, first: Boolean, reattach: Boolean) {
        super.onAttach(view, first, reattach)
        // Runs on every attach, reattach included, so the list and count are reloaded each time
        // the view returns.
        refreshScreen()
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showMessage(webUrl)
            trackFooterClick(clickType, view.containerName)
        }
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.showAlertCount(disclaimerType)
            trackFooterClick(clickType, view.containerName)
        }
    }

    private fun refreshProtectedText() {
        execute { view, _ ->
            val setupModel = idProtectionSetupDelegate.getIdProtectionSetupModel()
            if (setupModel.isSuccess) {
                view.updateAlertAt(setupModel.getOrThrow().getAmountOfProtections())
            }
            // A failed setup result shows a count of 0 instead of leaving the previous value.
            if (setupModel.isFailure) {
                view.updateAlertAt(0)
            }
        }
    }

    /**
     * The position is used both as the index into the delegate's alerts and as the row to remove
     * from the view.
     */
    fun onAlertClick(alert: AlertItem, position: Int) {
        execute { view, _ ->
            view.loadingView?.setLoadingVisible(true)
            analyticsComposer.track(ClickEvent2(alert.text, view.containerName, "Not Applicable"))
            if (alert.showRedDot) {
                idProtectionDelegate.setIdAlertViewed(alert.alertId)
            }
            val idAlert = idProtectionDelegate.getAlert(position)
            if (idAlert != null) {
                // An alert whose formattedCategory is in listOfTUIDAlertCategories is removed from
                // the list at that position instead of opening its detail.
                if (IDAlert.listOfTUIDAlertCategories.contains(idAlert.formattedCategory)) {
                    view.removeAlertAt(position)
                } else {
                    view.showAlertDetail(idAlert)
                }
            } else {
                // When no alert exists at the position, loading is turned off before the default
                // server error is shown.
                view.loadingView?.setLoadingVisible(false)
                view.getMessageView()?.showMessage(ResourceText(stringProvider.getString(R.string.server_default_error)))
            }
        }
    }

    private fun refreshScreen() {
        execute { view, _ ->
            view.loadingView?.setLoadingVisible(true)
            refreshProtectedText()

            val alerts =
                idProtectionDelegate.getIdProtectionAlerts(false, alertFilter)
            // A null result and an empty list both lead to the empty state.
            if (alerts != null && alerts.isNotEmpty()) {
                view.showAlerts(alerts.toList())
            } else {
                view.showEmptyState()
            }
        }
    }

    /**
     * Both footer handlers share this method, so link and tooltip clicks log the same event with
     * the view's container name.
     */
    private fun trackFooterClick(type: FooterClickType, containerName: String) {
        analyticsComposer.trackFooterClickEvent(type, containerName)
    }
}
