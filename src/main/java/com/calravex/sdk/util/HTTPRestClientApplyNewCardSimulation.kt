/*
 * Passes the simulation from a successful personalization response to the new-card simulation
 * source and stores the outcome in newCardSimulationResponse; an Error result throws
 * ClassCastException.
 */
package com.calravex.sdk.util

import app.injection.AppComponent2
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applyNewCardSimulation(result: HTTPRestClient.Result<PersonalizationResponse>) {
    newCardSimulationResponse = AppComponent2.instance.getNewCreditCardSimulationSource()
        .simulateNewCreditCard((result as HTTPRestClient.Result.Success).data.simulation)
}
