/*
 * Builds a credit-score simulation for a denied credit application in one of two ways: it asks the
 * in-house simulation API for a run with one added inquiry, or it picks the matching entry out of
 * a Simulation that is already loaded. Both paths convert to CreditScoreSimulationResponse and
 * yield null when nothing fits.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.creditbase.data.simulation.InHouseSimulationApi
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.Simulation
import com.calravex.util.extensions.toCreditScoreSimulationResponse
import javax.inject.Inject

class GetCardDeclinedSimulationImpl @Inject constructor(
        private val networkDataSource: InHouseSimulationApi
) : CreditScoreSimulator {

    /**
     * getOrNull turns a failed network result into null, the same as a missing response.
     */
    override suspend fun loadCreditScoreSimulation(): CreditScoreSimulationResponse? =
            networkDataSource.getInHouseSimulation(addInquiries = 1).getOrNull()?.toCreditScoreSimulationResponse()

    /**
     * Only the first successful entry tagged with the denial identifier is used; a null
     * simulation, null successful list or no match gives null.
     */
    override fun simulateCreditScore(simulation: Simulation?): CreditScoreSimulationResponse? =
            simulation?.successful?.firstOrNull { "CREDIT_APPLICATION_DENIED" in it.identifiers }?.toCreditScoreSimulationResponse()
}
