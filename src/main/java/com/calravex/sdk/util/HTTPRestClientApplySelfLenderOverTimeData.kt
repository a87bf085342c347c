package com.calravex.sdk.util

import injection.AppComponent
import com.calravex.sdk.model.API.PersonalizationResponse

internal fun HTTPRestClient.applySelfLenderOverTimeData(result: HTTPRestClient.Result<PersonalizationResponse>) {
    // Expects a Success; an Error throws ClassCastException and leaves selfLenderOverTimeData
    // unchanged.
    selfLenderOverTimeData = AppComponent.getInstance().selfLenderOverTimeMapper()
        .map((result as HTTPRestClient.Result.Success).data.simulation)
}
