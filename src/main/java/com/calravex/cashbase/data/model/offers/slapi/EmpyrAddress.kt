package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrAddress: Serializable {
    /*Metro name for the venue*/
    private var metroName: String? = null

    /*Street address of the venue*/
    private var streetAddress: String? = null

    private var metroActive: Boolean? = null

    /*City of the venue*/
    private var city: String? = null

    /*State of the venue*/
    private var state: String? = null

    /*Postal code of the venue*/
    private var postalCode: String? = null

    /*Url to image for the venue's metro area*/
    private var metroImage: String? = null
    /**
     * Null parts print as "null", e.g. only street and city set gives "1 Main St Springfield, null
     * null".
     */
    override fun toString(): String {
        return "$streetAddress $city, $state $postalCode"
    }
}
