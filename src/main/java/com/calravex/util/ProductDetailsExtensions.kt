package com.calravex.util

import com.android.billingclient.api.ProductDetails

/**
 * The price the product renews at once any trial or intro phase ends: the last pricing phase of
 * its first subscription offer, or the one-time purchase price.
 */
fun ProductDetails.getRegularPrice(): String? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        ?: oneTimePurchaseOfferDetails?.formattedPrice
