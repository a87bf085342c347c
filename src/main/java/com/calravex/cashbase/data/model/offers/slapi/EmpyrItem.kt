package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

/**
 * Venue entry of EmpyrOffersResponse, holding a list of offers rather than the single offer of
 * ActiveEmpyrOffer.
 */
class EmpyrItem : Serializable {
    /*Url to thumbnail for item*/
    var thumbnailUrl: String? = null

    /*Venue name*/
    var name: String? = null

    /*Address of the venue*/
    var address: EmpyrAddress? = null

    /*Website for the venue*/
    var website: String? = null

    /*Description of the venue*/
    var description: String? = null

    /*Phone number for the venue*/
    var phone: String? = null

    /*The venue's simple hours, if configured*/
    var simpleHours: HashMap<String, String>? = null

    /*The category of the venue*/
    private var categories: List<String>? = null
    /**
     * The id and both coordinates are nullable, so each may be absent.
     */
    var id: Int? = null
    var longitude: Double? = null
    var latitude: Double? = null

    var distance: Double? = null

    var offers: List<EmpyrOffer>? = null
}
