/*
 * Models one mortgage offer, adding a page position and a seen-offer flag.
 */
package com.calravex.sdk.model.API

import com.calravex.util.extensions.SeenOfferModel

/**
 * Data structure representing Mortgage offer
 */
data class Mortgage(
    var offerPosition: String?,
    var mortgageId: String,
    var productKey: String?,
    var bestProduct: MortgageBestProduct?,
    var interestRateDisclosure: String?,
    var aprDisclosure: String?,
    var ctaDisclosure: String?
) : SeenOfferModel {
    /**
     * Body properties are left out of equals, hashCode and copy.
     */
    var pagePosition: String? = null
    override var isSeenOfferTracked: Boolean = false

    /**
     * Empty when the product, lender or link is null.
     */
    val bestProductLenderLinkURL get() = bestProduct?.lender?.linkUrl ?: ""
}
