/*
 * Drives the quarterly-report details view. On each attach it formats the notification's date into
 * the view, and back closes the screen. The call-to-action records a click event and then opens
 * the report web page, whose address comes from the dev-tools environment URL.
 */
package com.calravex.ui.credit.quarterlyreport

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.ui.presenters.notifications.NotificationsFormatter
import app.analytics.events.ClickEvent2
import javax.inject.Inject

class QuarterlyReportNotificationDetailsPresenter @Inject constructor(
    private val notificationInteractor: NotificationsFormatter,
    private val analyticsComposer: AnalyticsComposer,
    private val devToolsEnvironment: DevToolsEnvironment
) : BasePresenter<QuarterlyReportNotificationDetailsView>() {

    override fun onAttach(view: QuarterlyReportNotificationDetailsView, isFirstAttach: Boolean, isViewRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isViewRecreated)
        // Runs on every attach, including for recreated views, so the reported-on text is filled
        // again each time.
        view.showError(notificationInteractor.getDate(view.notification))
    }

    /**
     * Recomputed on each read from the current morpheusUrl, with the fixed path
     * /quarterlyReportWebView appended.
     */
    val reportUrl: String
        get() = "${devToolsEnvironment.morpheusUrl}/quarterlyReportWebView"

    fun onBackPressed() {
        execute { view, _ -> view.close() }
    }

    fun onCtaClick() {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType = "Quarterly Report",
                    screenName = view.containerName,
                    vertical = "Not Applicable"
                )
            )
            view.showProgress()
        }
    }
}
