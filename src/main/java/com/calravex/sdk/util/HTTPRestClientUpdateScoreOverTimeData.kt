package com.calravex.sdk.util

import injection.AppComponent
import com.calravex.sdk.model.API.PersonalizationResponse

/**
 * Replaces scoreOverTimeData with the mapped simulation from this successful response.
 */
internal fun HTTPRestClient.updateScoreOverTimeData(result: HTTPRestClient.Result.Success<PersonalizationResponse>) {
    scoreOverTimeData = AppComponent.get().scoreOverTimeDataMapper().map(result.data.simulation)
}
