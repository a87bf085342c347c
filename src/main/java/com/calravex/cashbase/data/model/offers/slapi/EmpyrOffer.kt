package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

/**
 * The offer refers back to an EmpyrVenue, which can list offers in turn, so these types can nest.
 */
class EmpyrOffer : Serializable {
    /*Id of the offer*/
    var id: Int? = null

    private var basic: Boolean? = null

    /*Venue associated with the offer*/
    private var venue: EmpyrVenue? = null

    /*Offer details*/
    var details: EmpyrOfferDetails? = null

    /*The value of the reward*/
    var rewardValue: Double? = null

    /*The type of the reward*/
    var rewardType: String? = null

    /*The maximum possible reward*/
    private var rewardMax: Double? = null

    /*The value of the fee for the reward*/
    private var feeValue: Double? = null
    var finePrint: String? = null
    /**
     * feeMax caps the fee the way rewardMax caps the reward.
     */
    private var feeMax: Double? = null

    /*The type of the fee for the reward*/
    private var feeType: String? = null

    /*Describes if this offer requires activation.*/
    var requiresActivation: Boolean? = null

    /*Link information*/
    var link: EmpyrLink? = null
}
