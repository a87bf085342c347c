/*
 * Wraps a nullable list of simulated payment histories and finds the entries for months 1 and 6 by
 * scanning the whole list; the check below combines the two.
 */
package com.calravex.sdk.model

class PaymentHistorySimulationResponse {
    var simulationPaymentHistories: List<SimulationPaymentHistory>? = null

    // The last entry for the month wins.
    val firstMonthSimulation: SimulationPaymentHistory?
        get() {
            var result: SimulationPaymentHistory? = null
            simulationPaymentHistories?.forEach { historyResponse ->
                if (historyResponse.month == 1) {
                    result = historyResponse
                }
            }
            return result
        }

    // The last entry for the month wins.
    val sixthMonthSimulation: SimulationPaymentHistory?
        get() {
            var result: SimulationPaymentHistory? = null
            simulationPaymentHistories?.forEach { historyResponse ->
                if (historyResponse.month == 6) {
                    result = historyResponse
                }
            }
            return result
        }

    /**
     * True only when a month-1 entry exists and the month-6 averageScoreChange is positive; a
     * missing month-6 entry counts as 0, so the result is false.
     */
    fun hasPaymentHistorySimulation(): Boolean = simulationPaymentHistories != null &&
            firstMonthSimulation != null &&
            (sixthMonthSimulation?.averageScoreChange ?: 0) > 0
}
