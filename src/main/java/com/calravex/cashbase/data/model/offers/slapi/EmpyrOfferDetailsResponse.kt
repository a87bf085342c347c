/*
 * Wraps one venue, which is lateinit and throws if read unset.
 */
package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrOfferDetailsResponse : Serializable {
    private lateinit var venue: EmpyrVenue
}
