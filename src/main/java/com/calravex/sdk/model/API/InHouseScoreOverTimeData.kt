package com.calravex.sdk.model.API

import ld.c

/**
 * Lists are keyed "1" to "6"; each defaults to empty when omitted from the constructor, so check
 * emptiness.
 */
data class InHouseScoreOverTimeData(
    @c("1") val oneMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @c("2") val twoMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @c("3") val threeMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @c("4") val fourMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @c("5") val fiveMonthScore: List<InHouseScoreOverTimeDataItem> = listOf(),
    @c("6") val sixMonthScore: List<InHouseScoreOverTimeDataItem> = listOf()
)
