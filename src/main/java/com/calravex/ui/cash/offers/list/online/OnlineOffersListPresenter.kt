/*
 * Fetches the cash offers from the interactor each time a view attaches, maps each
 * ButtonPersonalizedOffer into a ButtonOnlineOfferInfo and hands the list to the view. A tap on an
 * offer comes back through onOfferClicked and opens the detail flow only when the session holds a
 * cash profile. The helpers sit in the companion object, so they reach the presenter and the view
 * only through the arguments they are given.
 */
package com.calravex.ui.cash.offers.list.online

import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import io.reactivex.Single
import app.cashback.subscribeSingleQueued
import app.wrapper.CashCardState
import network.error.ErrorDetails
import app.cashback.mapResponse
import state.UserState as SessionManager
import app.offers3.toOfferInfo
import javax.inject.Inject

class OnlineOffersListPresenter @Inject constructor(
    private val offersInteractor: CashOffersInteractor,
    private val sessionManager: SessionManager
) : BasePresenter<OnlineOffersView>() {

    override fun onAttach(view: OnlineOffersView, isFirstAttach: Boolean, isRestoring: Boolean) {
        super.onAttach(view, isFirstAttach, isRestoring)
        // Runs on every attach, restores included, because isFirstAttach is not checked, so a
        // re-attached view triggers a fresh request.
        loadOffers()
    }

    private fun loadOffers() {
        fetchOnlineOffers()
            .subscribeSingleQueued(this) { onlineOffersList: List<ButtonOnlineOfferInfo>, view: OnlineOffersView ->
                showOnlineOffers(
                    onlineOffersList,
                    view
                )
            }
    }

    private fun fetchOnlineOffers(): Single<CashCardState<List<ButtonOnlineOfferInfo>, ErrorDetails>> {
        return offersInteractor.fetchCashOffers()
            .mapResponse { buttonOnlineOffersList: List<ButtonPersonalizedOffer> ->
                mapToButtonOnlineOffers(buttonOnlineOffersList)
            }
    }

    fun onOfferClicked(offerInfo: ButtonOnlineOfferInfo) {
        // executeIf supplies the view to the lambda; the presenter is passed in explicitly because
        // the companion helper has no presenter receiver of its own.
        executeIf { view: OnlineOffersView -> notifyOfferSelected(this, offerInfo, view) }
    }

    companion object {

        private fun showOnlineOffers(
            onlineOffersList: List<ButtonOnlineOfferInfo>,
            view: OnlineOffersView
        ) {
            view.showOnlineOffers(onlineOffersList)
        }

        private fun notifyOfferSelected(
            presenter: OnlineOffersListPresenter,
            info: ButtonOnlineOfferInfo,
            viewController: OnlineOffersView
        ) {
            val cashProfileInfo = presenter.sessionManager.cashProfileInfo
            // With no cash profile in the session, the tap is dropped without any message to the
            // view.
            if (cashProfileInfo != null) {
                viewController.openOnlineOffer(info, cashProfileInfo)
            }
        }

        private fun mapToButtonOnlineOffers(
            buttonOnlineOffersList: List<ButtonPersonalizedOffer>
        ): List<ButtonOnlineOfferInfo> {
            // Produces one output per input, in the same order. The OfferInfo part comes from
            // toOfferInfo, while the merchant id, best offer id, offers and merchant are passed
            // along unchanged.
            return buttonOnlineOffersList.map { offer ->
                ButtonOnlineOfferInfo(
                    offer.toOfferInfo(),
                    offer.merchantId,
                    offer.bestOfferId,
                    offer.offers,
                    offer.merchant
                )
            }.toList()
        }
    }
}
