package com.calravex.sdk.util

import injection.AppComponent
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applyCardDeclinedSimulation(result: HTTPRestClient.Result<PersonalizationResponse>) {
    // Uses mapDeclinedSimulation rather than map; an Error throws ClassCastException and leaves
    // the field unchanged.
    cardDeclinedSimulationResponse = AppComponent.getInstance().cardDeclinedSimulationMapper()
        .mapDeclinedSimulation((result as HTTPRestClient.Result.Success).data.simulation)
}
