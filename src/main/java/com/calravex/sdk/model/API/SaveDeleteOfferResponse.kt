/*
 * Reply to saving or deleting an offer; the saved-key list may be null.
 */
package com.calravex.sdk.model.API

data class SaveDeleteOfferResponse(
    val allSavedProductKeys: List<String>?
)
