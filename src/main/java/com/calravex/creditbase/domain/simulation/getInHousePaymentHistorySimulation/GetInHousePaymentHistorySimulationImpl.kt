/*
 * Supplies payment-history simulation results for a credit-repair scenario. simulatePaymentHistory
 * takes the first successful entry tagged "CREDIT_REPAIR_EXPERT" from a given Simulation, and
 * loadPaymentHistory requests a new simulation with newCreditEnrollment set. Both paths convert
 * through toCreditRepairSimulationResponse.
 */
package com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation

import com.calravex.creditbase.data.simulation.InHouseSimulationApi
import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.util.extensions.toCreditRepairSimulationResponse
import javax.inject.Inject

class GetInHousePaymentHistorySimulationImpl @Inject constructor(
        private val networkDataSource: InHouseSimulationApi
) : InHousePaymentHistorySource {

    /**
     * A null simulation, a null successful list or no tagged entry all give null.
     */
    override fun simulatePaymentHistory(simulation: Simulation?): PaymentHistorySimulationResponse? =
            simulation?.successful
                    ?.firstOrNull { "CREDIT_REPAIR_EXPERT" in it.identifiers }
                    ?.toCreditRepairSimulationResponse()

    /**
     * getOrNull maps a failed request to null rather than throwing.
     */
    override suspend fun loadPaymentHistory(): PaymentHistorySimulationResponse? =
            networkDataSource.getInHouseSimulation(newCreditEnrollment = true)
                    .getOrNull()?.toCreditRepairSimulationResponse()
}
