/*
 * Handles a tap on the time-sensitive alert: with a current banner item, it tracks a click with
 * the banner's parameters and then follows the banner's mobile link; with no item, it does
 * nothing.
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope

internal class OnClickTimeSensitiveAlertCoroutine(private val presenter: OverviewPresenter) {
    suspend operator fun invoke(view: OverviewView, scope: CoroutineScope) {
        val timeSensitiveAlertBannerItem = presenter.bannerInteractor.currentItem()
        if (timeSensitiveAlertBannerItem != null) {
            presenter.analyticsTracker.track(ClickEvent2("Notifications Banner", view.containerName, presenter.getBannerParams(timeSensitiveAlertBannerItem.banner), "Not Applicable"))
            // When mobileLink is null, navigation is skipped and the elvis branch shows the alert
            // instead.
            timeSensitiveAlertBannerItem.banner.mobileLink?.let { view.navigateToDeeplink(it) }
                    ?: return view.showTimeSensitiveAlert()
        }
    }
}
