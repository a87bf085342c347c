/*
 * Gives a PaymentHistorySimulationResponse synchronously from a nullable Simulation, or through a
 * suspending load that takes no input; both may return null.
 */
package com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation

import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.PaymentHistorySimulationResponse

interface InHousePaymentHistorySource {
    fun simulatePaymentHistory(simulation: Simulation?): PaymentHistorySimulationResponse?

    suspend fun loadPaymentHistory(): PaymentHistorySimulationResponse?
}
