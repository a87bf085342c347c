/*
 * Loads the user's cash offers each time a view attaches, and turns offer taps into navigation.
 * onAttach checks the user session through the REST client, then starts loading. A ValueWrapper
 * response is mapped to ButtonOnlineOfferInfo items and passed to both view methods; any other
 * response shows the empty state. The subscription shows the load view while it runs and is
 * disposed on recreate.
 */
package com.calravex.ui.cash.offers.dashboardnearbyoffers

import app.cashback.disposeOnRecreate
import app.cashback.withLoadView
import app.offers3.toOfferInfo
import app.wrapper.ValueWrapper
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import state.UserState
import javax.inject.Inject

class DashboardNearByOffersPresenter @Inject constructor(
    private val offersInteractor: CashOffersInteractor,
    private val restClient: HTTPRestClient,
     private val sessionManager: UserState
) : BasePresenter<NearbyOffersView>() {

    /**
     * Each API offer keeps its base OfferInfo and adds merchant id, best offer id, offers and
     * merchant.
     */
    private fun mapToButtonOffers(list: List<ButtonPersonalizedOffer>) =
        list.map { ButtonOnlineOfferInfo(it.toOfferInfo(), it.merchantId, it.bestOfferId, it.offers, it.merchant) }


    /**
     * loadOffers runs on every attach, not only the first, so reattaching fetches again.
     */
    override fun onAttach(view: NearbyOffersView, firstAttach: Boolean, freshPresenter: Boolean) {
        super.onAttach(view, firstAttach, freshPresenter)
        restClient.checkUserSessionActive()
        loadOffers()
    }


    /**
     * Only ButtonOnlineOfferInfo leads anywhere; other offer types fall through without action.
     */
    fun onOfferClicked(offerInfo: OfferInfo) {
        executeIf { view ->
            when (offerInfo) {

                // Physical offers are not opened from here.
                is PhysicalOfferInfo -> {
                }

                is ButtonOnlineOfferInfo -> {
                    // If the session has no cash profile, the tap is ignored.
                    sessionManager.cashProfileInfo?.let { view.openOnlineOffer(offerInfo, it) }
                }

            }

        }
    }


    /**
     * Routes back through the view, whose onRefresh opens the full offers list.
     */
    fun onSeeAllClicked() {
        executeIf { view -> view.onRefresh() }
    }


    private fun loadOffers() {
        offersInteractor.fetchCashOffers()
            .withLoadView(this)
            .map { buttonOnlineOffersResponse ->
                when (buttonOnlineOffersResponse) {
                    is ValueWrapper -> {
                        // Each view call gets its own mutable copy, so the two lists never share
                        // one instance.
                        executeWhen { view ->
                            val items = mapToButtonOffers(buttonOnlineOffersResponse.value)
                            view.showOffers(items.toMutableList())
                            view.showNearbyOffers(items.toMutableList())
                        }
                    }

                    else -> {
                        executeWhen { view ->
                            view.showEmptyState()
                        }
                    }
                }
            }
            .subscribe()
            .disposeOnRecreate(this)
    }
}
