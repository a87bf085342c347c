package com.calravex.ui.cash.dashboard.navigator

import com.calravex.R
import com.calravex.cashbase.data.interactor.DashboardInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.util.extensions.isUserRegisteredCash
import com.stack.api.swagger.models.UserStatus
import providers.LocalUserProvider
import common.exhaustive
import javax.inject.Inject

class CashDashboardNavigatorPresenter @Inject constructor(
    val dashboardInteractor: DashboardInteractor,
    private val restClient: RestClient,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val httpRestClient: HTTPRestClient) : BasePresenter<CashDashboardNavigator>() {

    //region Public Methods

    /**
     * This overrides [BasePresenter.onAttach] and performs extra operations (listed below):
     *
     * 1. Hides [CashDashboardNavigator.getLoadingView].
     * 2. On the first attach, calls [CashDashboardNavigator.navigateBack].
     * 3. On the first attach, calls [showViewFromUserStatus].
     *
     * @param view The view interface that is used by the [BasePresenter]
     * @param isFirstAttach Represents whether this is the first attach to the view.
     * @param isRestored Passed on to [BasePresenter.onAttach].
     */
    override fun onAttach(view: CashDashboardNavigator, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)
        // Runs on every attach, restored ones included, so a stale spinner is cleared before any
        // routing.
        view.getLoadingView()?.setLoadingVisible(false)
        // Routing only on first attach keeps a re-attach from opening the child fragment again
        // over the one already shown.
        if (isFirstAttach) {
            // Installs the retry button listener; it is set once here rather than on each attach.
            view.navigateBack()
            showViewFromUserStatus()
        }
    }

    /**
     * This requests the banking PIN token from [httpRestClient]. When the request completes, this
     * will call [showViewFromUserStatus] to reload the view.
     */
    fun reloadScreen() {
        // The token result is not used here; the status check runs after the call returns.
        execute { _, _ ->
            httpRestClient.getBankingPinToken()

            showViewFromUserStatus()
        }
    }

    //endregion

    //region Helper Methods

    /**
     * This shows the view that matches the [UserStatus] of the current user.
     *
     * Status          | User Interface
     * -------------------------------
     * null, cash user | [R.string.error_server_unknown] message
     * null, otherwise | Profile
     * FAILED_KYC      | Funding
     * FAILED_KYC_HARD | Offers
     * REGISTERED      | Disclaimer
     * any other       | [R.string.error_server_unknown] message
     */
    private fun showViewFromUserStatus() {
        execute { view, _ ->
            when (dashboardInteractor.sessionManager.userStatus) {
                // A null status with no current user goes to the profile screen; only a registered
                // cash user gets the error.
                null -> {
                    val currentUser = localUserProvider.currentUser
                    if (currentUser != null && currentUser.isUserRegisteredCash()) view.showMessage(R.string.error_server_unknown)
                    else view.navigateToProfile()
                }

                // FAILED_KYC and FAILED_KYC_HARD lead to different screens, so these two branches
                // cannot be merged.
                UserStatus.FAILED_KYC -> view.navigateToFunding()

                UserStatus.FAILED_KYC_HARD -> view.navigateToOffers()

                // Any status other than those listed falls to the error message below.
                UserStatus.REGISTERED -> view.navigateToDisclaimer()

                else -> view.showMessage(R.string.error_server_unknown)
            }.exhaustive
        }
    }

    //endregion

}
