/*
 * Replaces the client's scoreOverTimeData with the value simulated from the personalization
 * response's simulation data, overwriting whatever was stored before.
 */
package com.calravex.sdk.util

import app.injection.AppComponent2
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.updateScoreOverTimeData(result: HTTPRestClient.Result.Success<PersonalizationResponse>) {
    scoreOverTimeData = AppComponent2.instance.getNewCreditCardScoreOverTimeSource().simulateScoreOverTime(result.data.simulation)
}
