package com.calravex.ui.cash.offers.list

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.paging.simple.SimpleListView

/**
 * A paged list of offers; a tapped row opens the physical or the online offer.
 */
interface OffersListView : SimpleListView<List<Any>> {
    fun openPhysicalOffer(offerInfo: PhysicalOfferInfo)

    fun openOnlineOffer(offerInfo: ButtonOnlineOfferInfo)
}
