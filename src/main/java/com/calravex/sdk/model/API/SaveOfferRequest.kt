/*
 * Request to save an offer, with three non-null strings: product key, vertical and observed odds.
 */
package com.calravex.sdk.model.API

data class SaveOfferRequest(
    val productKey: String,
    val vertical: String,
    val observedApprovalOdds: String
)
