/*
 * Shared base for offer-list presenters: paging starts at page 1 and stops once a fetched page
 * comes back empty. A tapped offer row is routed to the view's physical or online opener by its
 * runtime type.
 */
package com.calravex.ui.cash.offers.list

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.paging.simple.SimpleListPaginatePresenter

abstract class OffersListPresenter<V:OffersListView>: SimpleListPaginatePresenter<List<Any>, V>() {
    override fun isLastPage(listData: List<Any>): Boolean = listData.isEmpty()

    override val firstPage: Int
        get() = 1

    fun onClickOfferRow(offerInfo: OfferInfo) {
        executeIf {
            // An offer that is neither physical nor button-online matches no branch, so its tap
            // does nothing.
            when (offerInfo) {
                is PhysicalOfferInfo -> it.openPhysicalOffer(offerInfo)
                is ButtonOnlineOfferInfo -> it.openOnlineOffer(offerInfo)
            }
        }
    }
}
