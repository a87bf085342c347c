package com.calravex.sdk.util

import injection.AppComponent
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applyNewCardSimulation(result: HTTPRestClient.Result<PersonalizationResponse>) {
    // Expects a Success; an Error throws ClassCastException and leaves newCardSimulationResponse
    // unchanged.
    newCardSimulationResponse = AppComponent.getInstance().newCardSimulationMapper()
        .map((result as HTTPRestClient.Result.Success).data.simulation)
}
