/*
 * Reads the first 1-month or 6-month score item from a simulation by converting only its first
 * successful response; any null or empty list along the way yields null.
 */
@file:JvmName("SimulationKt")

package com.calravex.sdk.model.API

import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.ScoreOverTimeItem
import com.calravex.util.extensions.toScoreOverTimeData

fun Simulation.get1MonthScore(): ScoreOverTimeItem? {
    val simulation: ScoreOverTimeData? = this.successful?.firstOrNull()?.run { toScoreOverTimeData() }
    return simulation?.scoreOverTime1?.firstOrNull()
}

fun Simulation.get6MonthScore(): ScoreOverTimeItem? {
    val simulation: ScoreOverTimeData? = this.successful?.firstOrNull()?.run { toScoreOverTimeData() }
    return simulation?.scoreOverTime6?.firstOrNull()
}
