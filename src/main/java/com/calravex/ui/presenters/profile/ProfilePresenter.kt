/*
 * Drives the profile screen view. Profile content is shown only when the REST client reports the
 * user as registered for cash. Turning on alert settings first logs a click event for the given
 * page, then runs the overview state object with a success callback and an error callback, each of
 * which updates the view through executeIf.
 */
package com.calravex.ui.presenters.profile

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.presenters.overview.OverviewState
import app.analytics.events.ClickEvent2
import providers.LocalUserProvider
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val overviewInteractor: OverviewState,
    private val analyticsComposer: AnalyticsComposer,
    private val restClient: HTTPRestClient,
    private val sharedPrefDelegate: ProfileSettings,
    private val localUserProvider: LocalUserProvider)
    : BasePresenter<ProfileScreenView>() {

    fun checkCashEditAddressVisibility() {
        // When the user is not registered, nothing is sent to the view.
        if (restClient.isUserRegisteredCash())
            execute { view, _ -> with(view) { showProfileContent() }}
    }

    private fun onUpdateAlertSettingsSuccess() {
        executeIf { it.showLoading22() }
    }

    private fun onUpdateAlertSettingsError(e: ServerError?) {
        executeIf {
            // The safe call skips hiding the loading indicator when the view has no loading view,
            // but the server error is still shown, and that error itself may be null.
            it.loadingView?.setLoadingVisible(false)
            it.showServerError(e)
        }
    }

    fun checkTestAccountInProd() {
        execute { view, _ -> with(view) { }}
    }

    fun enableAlertSettings(pageName: String) {
        analyticsComposer.track(ClickEvent2(
                "Turn On Email Resurrected",
                pageName,
                "Not Applicable"))
        // Function references hand both private handlers to the overview state object, so its
        // result chooses which handler runs.
        overviewInteractor.execute(::onUpdateAlertSettingsSuccess, ::onUpdateAlertSettingsError)
    }
}
