package com.calravex.sdk.util

import app.injection.AppComponent2
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applyCardDeclinedSimulation(result: HTTPRestClient.Result<PersonalizationResponse>) {
    // Uses the card-declined simulator; an Error throws ClassCastException and leaves
    // the field unchanged.
    cardDeclinedSimulationResponse = AppComponent2.instance.getCreditScoreSimulator()
        .simulateCreditScore((result as HTTPRestClient.Result.Success).data.simulation)
}
