/*
 * Fetches every notification over HTTP and unwraps the list from the response, keeping success or
 * failure as a Result.
 */
package com.calravex.creditbase.data.alert

import com.calravex.sdk.model.Notification
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class AlertNetworkDataSource @Inject constructor(private val httpRestClient: HTTPRestClient) {

    suspend fun getAllNotifications(): Result<List<Notification>> {
        return httpRestClient.getAllNotifications().map { it.notifications }
    }
}
