/*
 * Error callback that hands any server error, null included, to the presenter's showServerError.
 */
package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.API.ServerError

internal class OverviewPresenterEnableAlertSettingsOnError(private val presenter: OverviewPresenter) : (ServerError?) -> Unit {
    override fun invoke(e: ServerError?) {
        presenter.showServerError(e)
    }
}
