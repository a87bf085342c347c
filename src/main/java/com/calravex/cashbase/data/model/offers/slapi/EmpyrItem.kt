package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

/**
 * Venue entry of EmpyrOffersResponse, holding a list of offers rather than the single offer of
 * ActiveEmpyrOffer.
 */
class EmpyrItem : Serializable {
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
     * The id and both coordinates are nullable, so each may be absent.
     */
    private var id: Int? = null
    private var longitude: Double? = null
    private var latitude: Double? = null

    private var distance: Double? = null

    private var offers: List<EmpyrOffer>? = null
}
