package com.calravex.sdk.model.API

/**
 * When no value is passed, jaldelinOfferAccept is true.
 */
data class MarketingInfo(val jaldelinOfferAccept: Boolean = true) {

    override fun toString(): String {
        return "MarketingInfo(jaldelinOfferAccept=$jaldelinOfferAccept)"
    }
}
