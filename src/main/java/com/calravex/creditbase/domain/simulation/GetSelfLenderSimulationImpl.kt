/*
 * Produces score-over-time data for a self-lender scenario, either from an already loaded
 * Simulation or by requesting a fresh in-house simulation with a new personal loan of 520. Each
 * path returns null when nothing matches or the request fails.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.creditbase.data.simulation.InHouseSimulationApi
import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.util.extensions.toScoreOverTimeData
import javax.inject.Inject

class GetSelfLenderSimulationImpl @Inject constructor(
        private val networkDataSource: InHouseSimulationApi
) : ScoreOverTimeSimulator {

    /**
     * The first successful entry tagged "SELF_SIM" wins, and later matches are ignored.
     */
    override fun simulateScoreOverTime(simulation: Simulation?): ScoreOverTimeData? =
            simulation?.successful?.firstOrNull { "SELF_SIM" in it.identifiers }?.toScoreOverTimeData()

    override suspend fun loadScoreOverTime(): ScoreOverTimeData? =
            networkDataSource.getInHouseSimulation(newPersonalLoan = 520).getOrNull()?.toScoreOverTimeData()
}
