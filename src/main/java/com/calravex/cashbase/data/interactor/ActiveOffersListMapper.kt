/*
 * Maps a pair of an Int and a list of offers into a mutable list that holds only the offers, in
 * the same order; the Int is ignored.
 */
package com.calravex.cashbase.data.interactor

import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo

internal object ActiveOffersListMapper : Function1<Pair<Int, List<PhysicalOfferInfo>>, List<Any>> {
    override fun invoke(offerListResponse: Pair<Int, List<PhysicalOfferInfo>>) =
        arrayListOf<Any>().apply {
            addAll(offerListResponse.second)
        }
}
