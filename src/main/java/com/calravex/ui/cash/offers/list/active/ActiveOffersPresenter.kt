/*
 * Loads cash offers whenever a view attaches and wraps each one in a ButtonOnlineOfferInfo for
 * display. On a tap, it opens the online offer detail only if the session has a profile.
 */
package com.calravex.ui.cash.offers.list.active

import app.cashback.subscribeWithLoadView
import app.offers3.toOfferInfo
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import state.UserState
import javax.inject.Inject

class ActiveOffersPresenter @Inject constructor(
    private val offersInteractor: CashOffersInteractor,
    private val sessionManager: UserState
) : BasePresenter<ActiveOffersView>() {

    fun onOfferClicked(offerInfo: OfferInfo) {
        executeIf { viewController ->
            sessionManager.getCashProfileInfo()?.apply {
                // The cast assumes the item came from loadOffers; any other OfferInfo type throws
                // ClassCastException.
                viewController.openOnlineOffer(offerInfo as ButtonOnlineOfferInfo, this)
            }
        }
    }

    fun loadOffers() {
        offersInteractor.fetchCashOffers().subscribeWithLoadView(this) { offerListResponse, view ->
            val buttonOnlineOffers = offerListResponse.map {
                // Each entry keeps its merchant and offer fields alongside its converted
                // OfferInfo.
                ButtonOnlineOfferInfo(it.toOfferInfo(), it.merchantId, it.bestOfferId, it.offers, it.merchant)
            }.toMutableList()
            view.showActiveOffers(buttonOnlineOffers)
        }
    }

    override fun onAttach(view: ActiveOffersView, isRestoring: Boolean, isRecreate: Boolean) {
        super.onAttach(view, isRestoring, isRecreate)
        // Runs on every attach, including restores and recreations, so the offers are fetched
        // again each time.
        loadOffers()
    }

}
