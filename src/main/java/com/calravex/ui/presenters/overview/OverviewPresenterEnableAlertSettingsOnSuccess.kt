/*
 * No-argument success callback that only asks the presenter to refresh the overview.
 */
package com.calravex.ui.presenters.overview

internal class OverviewPresenterEnableAlertSettingsOnSuccess(private val presenter: OverviewPresenter) : () -> Unit {
    override fun invoke() {
        presenter.refreshOverview()
    }
}
