package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrOfferDetailsSchedule : Serializable {
    /*The day of week the deal is active*/
    private var dayOfWeek: String? = null

    /*The type of the reward*/
    private var rewardType: String? = null

    /**
     * startsAt and endsAt are Int here, unlike the Long endDate in EmpyrOfferDetails.
     */
    private var id: Int? = null

    /*When the deal starts*/
    private var startsAt: Int? = null

    private var discount: Double? = null

    /*When the deal ends*/
    private var endsAt: Int? = null

    /*Whether the deal is active*/
    private var active: Boolean? = null
}
