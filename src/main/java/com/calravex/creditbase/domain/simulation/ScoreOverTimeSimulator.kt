/*
 * Gets ScoreOverTimeData synchronously from a nullable Simulation or by a suspending load; either
 * may return null.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.ScoreOverTimeData

interface ScoreOverTimeSimulator {
    fun simulateScoreOverTime(simulation: Simulation?): ScoreOverTimeData?

    suspend fun loadScoreOverTime(): ScoreOverTimeData?
}
