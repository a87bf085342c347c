/*
 * Suspending per-page fetch of a CreditScoreSimulationResponse as a Result, alongside a clear()
 * method.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.sdk.model.API.CreditScoreSimulationResponse

interface SimulationPageCache {
    fun clear()

    suspend fun getNewCreditCardSimulation(page: Int): Result<CreditScoreSimulationResponse>
}
