/*
 * Fetches one page of alerts for the first category in categoriesArray and appends the returned
 * items to a list the caller owns; a non-success result leaves that list untouched.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertResponse
import java.util.ArrayList

private class HTTPRestClientAddFirstCategoryAlerts(
    private val client: HTTPRestClient,
    private val page: Int,
    private val categoriesArray: Array<String>,
    private val sessionId: String,
    private val sessionIdentifier: String,
    private val finalAlertsList: ArrayList<IDAlert>
) {
    suspend fun invokeSuspend() {
        // Only index 0 is queried, so categoriesArray must be non-empty or this line throws.
        val result: HTTPRestClient.Result<IDAlertResponse> =
            client.getIDAlertsByCategory(
                page,
                categoriesArray[0],
                sessionId,
                sessionIdentifier
            )
        if (result is HTTPRestClient.Result.Success) {
            // Items are appended rather than replacing the list, so repeated calls accumulate.
            finalAlertsList.addAll(result.data.items)
        }
    }
}
