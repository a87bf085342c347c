/*
 * Passes the simulation from a successful personalization response to the score-over-time
 * simulator and stores the outcome in selfLenderOverTimeData; an Error result throws
 * ClassCastException.
 */
package com.calravex.sdk.util

import app.injection.AppComponent2
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applySelfLenderOverTimeData(result: HTTPRestClient.Result<PersonalizationResponse>) {
    selfLenderOverTimeData = AppComponent2.instance.getScoreOverTimeSimulator()
        .simulateScoreOverTime((result as HTTPRestClient.Result.Success).data.simulation)
}
