/*
 * Gson maps the JSON keys campaign_id and journey_day onto campaignId and journeyDay; isUseful
 * stays mutable and starts at 0.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

data class PremiumDailyTip(
    @SerializedName("campaign_id") val campaignId: String,
    val tip: String,
    @SerializedName("journey_day") val journeyDay: Int,
    var isUseful: Int = 0
)
