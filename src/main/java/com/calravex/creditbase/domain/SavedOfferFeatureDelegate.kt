/*
 * Injectable pass-through to SavedOfferRepository: listing saved product keys is a plain call,
 * while saving and deleting an offer are suspend calls keyed by account and product.
 */
package com.calravex.creditbase.domain

import com.calravex.creditbase.data.SavedOfferRepository
import javax.inject.Inject

class SavedOfferFeatureDelegate @Inject constructor(private val savedOfferRepository: SavedOfferRepository) {
    fun getSavedOffers() = savedOfferRepository.getSavedProductKeys()

    suspend fun saveOffer(accountId: String, productKey: String, offerId: String) =
        savedOfferRepository.saveOffer(accountId, productKey, offerId)

    suspend fun deleteSavedOffer(accountId: String, productKey: String) =
        savedOfferRepository.deleteSavedOffer(accountId, productKey)
}
