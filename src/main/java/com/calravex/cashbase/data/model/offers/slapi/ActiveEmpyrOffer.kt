package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

/**
 * Same venue fields as EmpyrItem, except that it holds one offer instead of a list.
 */
class ActiveEmpyrOffer : Serializable {
    /*Url to thumbnail for item*/
    private var thumbnailUrl: String? = null

    /*Venue name*/
    private var name: String? = null

    /*Address of the venue*/
    private var address: EmpyrAddress? = null

    /*Website for the venue*/
    private var website: String? = null

    /*Description of the venue*/
    private var description: String? = null

    /*Phone number for the venue*/
    private var phone: String? = null

    /*The venue's simple hours, if configured*/
    private var simpleHours: HashMap<String, String>? = null

    /*The category of the venue*/
    private var categories: List<String>? = null

    /**
     * Every field is nullable and starts null, so any of them may be missing.
     */
    private var id: Int? = null
    private var longitude: Double? = null
    private var latitude: Double? = null

    private var distance: Double? = null
    private var offer: EmpyrOffer? = null
}
