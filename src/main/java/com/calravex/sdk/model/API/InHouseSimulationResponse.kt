/*
 * Combines identifier strings, one credit score and six lists of score items.
 */
package com.calravex.sdk.model.API

data class InHouseSimulationResponse (
    val identifiers: List<String>,
    val creditScore: Int,
    val scoreOverTimeData: InHouseScoreOverTimeData
)
