/*
 * Passes the simulation from a successful personalization response to the in-house payment history
 * source and stores the outcome in paymentHistorySimulationResponse; an Error result throws
 * ClassCastException.
 */
package com.calravex.sdk.util

import app.injection.AppComponent2
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applyPaymentHistorySimulation(result: HTTPRestClient.Result<PersonalizationResponse>) {
    paymentHistorySimulationResponse = AppComponent2.instance.getInHousePaymentHistorySource()
        .simulatePaymentHistory((result as HTTPRestClient.Result.Success).data.simulation)
}
