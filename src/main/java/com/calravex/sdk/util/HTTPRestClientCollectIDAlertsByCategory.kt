/*
 * Fetches alerts for two categories in two async coroutines that both append to the caller's list.
 * It waits for both, then sorts that same list in place and returns it.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertResponse
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads the alerts of the first two categories concurrently into one list, sorted by creation date.
internal suspend fun CoroutineScope.collectIDAlertsByCategory(
    client: HTTPRestClient,
    page: Int,
    categoriesArray: Array<String>,
    sessionId: String,
    sessionIdentifier: String,
    finalAlertsList: ArrayList<IDAlert>
): ArrayList<IDAlert> {
    // categoriesArray needs at least two entries. A failed request adds nothing, so the result may
    // hold one category's alerts or none.
    val first = async {
        when (val result: HTTPRestClient.Result<IDAlertResponse> = client.getIDAlertsByCategory(
            page,
            categoriesArray[0],
            sessionId,
            sessionIdentifier
        )) {
            is HTTPRestClient.Result.Success -> finalAlertsList.addAll(result.data.items)
            is HTTPRestClient.Result.Error -> {}
        }
    }
    val second = async {
        when (val result: HTTPRestClient.Result<IDAlertResponse> = client.getIDAlertsByCategory(
            page,
            categoriesArray[1],
            sessionId,
            sessionIdentifier
        )) {
            is HTTPRestClient.Result.Success -> finalAlertsList.addAll(result.data.items)
            is HTTPRestClient.Result.Error -> {}
        }
    }
    // Both awaits must finish before the sort, or alerts from a pending request would be missing.
    // Any items already in finalAlertsList are sorted too.
    first.await()
    second.await()
    Collections.sort(finalAlertsList, IDAlert.CreateDateComparator())
    return finalAlertsList
}
