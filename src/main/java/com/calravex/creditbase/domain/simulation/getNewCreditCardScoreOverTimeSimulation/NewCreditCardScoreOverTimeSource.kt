/*
 * The synchronous call from a nullable Simulation may return null, while the suspending load
 * reports failure through a Result rather than null.
 */
package com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation

import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.ScoreOverTimeData

interface NewCreditCardScoreOverTimeSource {
    fun simulateScoreOverTime(simulation: Simulation?): ScoreOverTimeData?

    suspend fun loadScoreOverTime(): Result<ScoreOverTimeData>
}
