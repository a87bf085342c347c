package com.calravex.sdk.model

import ld.c

/**
 * isUseful is the only mutable field and starts at 0. Changing it alters equals and hashCode for
 * this data class.
 */
data class PremiumDailyTip(
    @c("campaign_id") val campaignId: String,
    val tip: String,
    @c("journey_day") val journeyDay: Int,
    var isUseful: Int = 0
)
