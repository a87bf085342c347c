/*
 * Handles closing the time-sensitive alert. A close event carrying the banner's parameters is
 * tracked only when the banner interactor still reports a current item. After that, the banner is
 * dismissed and the alert is hidden.
 */
package com.calravex.ui.presenters.overview

import events.CloseEvent
import kotlinx.coroutines.CoroutineScope

internal class OnClickTimeSensitiveAlertCloseCoroutine(private val presenter: OverviewPresenter) {
    suspend operator fun invoke(view: OverviewView, scope: CoroutineScope) {
        val timeSensitiveAlertBannerItem = presenter.bannerInteractor.currentItem()
        if (timeSensitiveAlertBannerItem != null) {
            val overviewPresenter = presenter
            overviewPresenter.analyticsTracker.track(CloseEvent(view.containerName, "Notifications Banner", "Not Applicable", overviewPresenter.getBannerParams(timeSensitiveAlertBannerItem.banner)))
        }
        // Dismiss and hide run whether or not an item was found, so closing with nothing current
        // still hides the alert, just without tracking.
        presenter.bannerInteractor.dismiss()
        view.hideTimeSensitiveAlert()
    }
}
