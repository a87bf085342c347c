/*
 * Wraps one integer score, the element type of the over-time lists.
 */
package com.calravex.sdk.model.API

data class InHouseScoreOverTimeDataItem(
    val score: Int
)
