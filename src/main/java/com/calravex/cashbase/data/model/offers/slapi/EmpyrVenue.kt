package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrVenue : Serializable {
    /*Id of the venue*/
    private var id: Int? = null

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

    private var longitude: Double? = null
    private var latitude: Double? = null

    private var distance: Double? = null

    /**
     * Each listed offer can refer back to a venue, so venues and offers can nest.
     */
    private var offers: List<EmpyrOffer>? = null
    private var rating: Double? = null
    /**
     * This is the only non-null field here, and it defaults to 0.
     */
    private var applicationId = 0
    private var ratingCount: Int? = null
}
