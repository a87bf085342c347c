/*
 * Gson reads a JSON object whose keys "1" through "6" each hold a list of score items into six
 * separate lists.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON leaves that list empty rather than null.
 */
data class InHouseScoreOverTimeData(
    @SerializedName("1") val oneMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @SerializedName("2") val twoMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @SerializedName("3") val threeMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @SerializedName("4") val fourMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @SerializedName("5") val fiveMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @SerializedName("6") val sixMonthScore: List<InHouseScoreOverTimeDataItem> = listOf()
)
