/*
 * Loads online offers whenever a view attaches and hands the view a list of ButtonOnlineOfferInfo
 * rows built from the response. A row tap opens that offer's details for the current cash profile.
 * requestData runs on every attach, recreated or reattached alike.
 */
package com.calravex.ui.cash.offers.list.active

import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeWithLoading
import state.UserState as SessionManager
import k2.OfferMapper

class ActiveOffersListPresenter(private val offersInteractor: CashOffersInteractor,
                                val sessionManager: SessionManager
) : BasePresenter<ActiveOffersView>() {

    override fun onAttach(view: ActiveOffersView, recreated: Boolean, reattached: Boolean) {
        super.onAttach(view, recreated, reattached)
        requestData()
    }

    fun requestData() {
        offersInteractor.requestOnlineOffers()
            .subscribeWithLoading(this) { offerListResponse, view ->
                val offerInfos = offerListResponse.map {
                    // Each row wraps the mapped OfferInfo together with the merchant id, best
                    // offer id, offer list and merchant from the same response item.
                    ButtonOnlineOfferInfo(
                        offerInfo = OfferMapper.toOfferInfo(it),
                        onlineMerchantId = it.merchantId,
                        onlineOfferId = it.bestOfferId,
                        offerList = it.offers,
                        onlineMerchant = it.merchant
                    )
                }
                    .toCollection(ArrayList())

                // An empty response still reaches the view, as an empty list.
                view.showOffers(offerInfos)
            }
    }

    /**
     * The cast relies on every shown row coming from requestData. With a null cashProfileInfo the
     * tap does nothing.
     */
    fun onClickOfferRow(offerInfo: OfferInfo) = executeIf { viewController ->
        sessionManager.cashProfileInfo?.let { user ->
            viewController.showOfferDetails(offerInfo as ButtonOnlineOfferInfo, user)
        }
    }

}
