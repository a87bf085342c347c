/*
 * Loads card details each time the view attaches and sends the view to the unfunded, unenrolled or
 * account details screen. A success looks at the dashboard state first and the stored cards
 * second. An error only shows the network message.
 */
package com.calravex.ui.cash.dashboard.garvoro

import com.calravex.cashbase.data.interactor.DashboardInteractor
import network.error.ErrorResponse2 as ApiError
import response.ApiResponse2
import response.ResultError
import response.ResultSuccess
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.toCreditCard
import app.cashback.disposeOnDetach
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import javax.inject.Inject

class CashDashboardGarvoRoNavigatorPresenter @Inject constructor(
    private val accountManager: ValneRexStateHolder,
    private val cashDashboardInteractor: DashboardInteractor,
    private val valneRexNetworkInteractor: ValneRexNetworkInteractor) :
    BasePresenter<GarvoRoNavigatorView>() {

    /**
     * Each attach loads the card details again; a load still running when the view detaches is
     * disposed, and the next attach starts a new one.
     */
    override fun onAttach(view: GarvoRoNavigatorView, firstAttach: Boolean, restoring: Boolean) {
        super.onAttach(view, firstAttach, restoring)
        // The spinner shows before the request and is hidden in the result callback.
        view.showLoading()
        valneRexNetworkInteractor.getCardDetails(true)
            .subscribe { status ->
                view.hideLoading()
                // These run for both success and error, so an error message shows over a visible
                // container.
                view.showContent()
                handleStatus(view, status)
            } disposeOnDetach this
    }

    // Picks the credit builder screen from the dashboard state and the user's cards.
    private fun handleStatus(view: GarvoRoNavigatorView,
                             status: ApiResponse2<*, *>) {
        when (status) {
            is ResultSuccess<*> -> {
                // The unfunded state wins whatever cards are stored.
                if (cashDashboardInteractor.isGarvoRoUnfunded()) {
                    view.showUnfundedGarvoRo()
                } else {
                    val cardsResponse = accountManager.manageCardsResponse
                    // A missing cards response and one that yields no credit card both lead to the
                    // unenrolled screen; only a non-null card opens account details.
                    val accountInfo = cardsResponse?.toCreditCard()
                    if (accountInfo == null) {
                        view.showUnenrolledGarvoRo()
                    } else {
                        view.showAccountDetails()
                    }
                }
            }
            is ResultError<*> -> {
                // An error skips both the unfunded and the card checks, so no child screen is
                // added.
                executeIf { view -> view.showNetworkError() }
            }
        }
    }
}
