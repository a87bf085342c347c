/*
 * Yields a CreditScoreSimulationResponse synchronously from a nullable Simulation, or by a
 * suspending load with no input; either may return null.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.Simulation

interface CreditScoreSimulator {
    fun simulateCreditScore(simulation: Simulation?): CreditScoreSimulationResponse?

    suspend fun loadCreditScoreSimulation(): CreditScoreSimulationResponse?
}
