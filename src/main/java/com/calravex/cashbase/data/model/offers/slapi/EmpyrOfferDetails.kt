package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrOfferDetails :Serializable{

    enum class Scheduletype {
        INCLUDE, EXCLUDE, REWARD
    }

    private var dynamic: Boolean? = null

    private var cumulative: Boolean? = null

    private var hasDefault: Boolean? = null

    /*An indicator if the offer has specific hours or if it is wide open*/
    private var hasSchedule: Boolean? = null

    /*The type of the schedule*/
    private var scheduleType: Scheduletype? = null
    private var dateAdded: Int? = null
    /**
     * startDate and dateAdded are Int while endDate is Long, so keep those types distinct when
     * mapping.
     */
    private var startDate: Int? = null
    var endDate: Long? = null

    private var userRedemptionRenewalIntervalType: UserRedemptionRenewalIntervalType? = null

    private var budget: Double? = null

    private var schedule: EmpyrOfferDetailsSchedule? = null

    /**
     * Only these three renewal periods exist, and no constant covers any other value.
     */
    enum class UserRedemptionRenewalIntervalType {
        DAY, WEEK, MONTH
    }
}
