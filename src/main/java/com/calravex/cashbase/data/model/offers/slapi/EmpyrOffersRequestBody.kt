package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrOffersRequestBody : Serializable{
    /**
     * Every field is nullable and starts null, and unset fields stay null.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null
    private var distance: Double? = null
    private var zipCode: String? = null

    private var page: Int? = null

    private var itemsPerPage: Int? = null

    /** Offers around a point, one page of them. */
    constructor(latitude: Double, longitude: Double, page: Int? = null) {
        this.latitude = latitude
        this.longitude = longitude
        this.page = page
    }

    /** Offers around a zip code, one page of them. */
    constructor(zipCode: String, page: Int? = null) {
        this.zipCode = zipCode
        this.page = page
    }

    companion object
}
