/*
 * Tracks which ID-protection alert is shown and loads its details from IdProtectionDelegate. On
 * the initial attach it records the alert count and asks the view to load the starting alert. The
 * view sets currentIndex and calls loadAlertFromIndex, which marks an unviewed alert as viewed and
 * fetches its details. It then passes the mapped model to showDetails or shows the default server
 * error. navigate moves currentIndex by one within the list bounds and reloads.
 */
package com.calravex.ui.credit.idprotection.alertdetail

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.idprotection.IdProtectionDelegate
import com.calravex.sdk.model.toAlertDetailsModel
import app.mvp.view.PresenterHolder
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class IdProtectionDetailsPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider,
    private val idProtectionDelegate: IdProtectionDelegate
) : BasePresenter<PresenterHolder>() {

    /**
     * It must stay below the alert list size, because loadAlertFromIndex indexes the list without
     * a bounds check.
     */
    var currentIndex = 0
    /**
     * Recorded only on the initial attach. isLastAlert compares against this count rather than the
     * live list.
     */
    private var alertCount = 0

    fun navigate(next: Boolean) {
        idProtectionDelegate.getAlerts()?.let { alerts ->
            if (next) {
                // With 3 alerts at index 2, 3 > 3 is false, so the index stays at 2 and the same
                // alert is reloaded.
                if (alerts.size > currentIndex + 1) {
                    currentIndex += 1
                }
            } else {
                if (currentIndex > 0) {
                    currentIndex -= 1
                }
            }
            loadAlertFromIndex()
        }
    }

    fun isFirstAlert(): Boolean {
        return currentIndex == 0
    }

    fun isLastAlert(): Boolean {
        return currentIndex == alertCount - 1
    }

    fun loadAlertFromIndex() {
        execute { holder, _ ->
            val view = holder as IdProtectionDetailsView
            view.getLoadingView()?.setLoadingVisible(true)

            // Returns after hiding the loading indicator.
            val alerts = idProtectionDelegate.getAlerts() ?: run {
                view.getLoadingView()?.setLoadingVisible(false)
                return@execute
            }

            val alert = alerts[currentIndex]
            // Only alerts with no viewed date are marked, so going back to an alert does not
            // repeat the call.
            if (alert.viewedDate == null) {
                idProtectionDelegate.setIdAlertViewed(alert.id)
            }

            idProtectionDelegate.getIdProtectionDetails(alert.id)
                .onSuccess { details ->
                    view.showDetails(details.toAlertDetailsModel(stringProvider))
                }
                .onFailure {
                    // The success path hides the loader inside showDetails. Here it has to be
                    // hidden explicitly before the error message is shown.
                    view.getLoadingView()?.setLoadingVisible(false)
                    view.showMessage(stringProvider.getString(R.string.server_default_error))
                }

        }
    }

    override fun onAttach(view: PresenterHolder, initial: Boolean, restored: Boolean) {
        doOnAttach(view as IdProtectionDetailsView, initial, restored)
    }

    fun doOnAttach(view: IdProtectionDetailsView, initial: Boolean, restored: Boolean) {
        super.onAttach(view, initial, restored)
        // Later attaches with initial false keep the current index and do not reload the alert.
        if (initial) {
            alertCount = idProtectionDelegate.getAlerts()?.size ?: 0
            view.loadInitialAlert()
        }
    }

}
