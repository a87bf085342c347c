/*
 * Base class whose offer type starts null and can be reassigned.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class Offer {
    @JvmField
    var offerType: OfferType? = null
}
