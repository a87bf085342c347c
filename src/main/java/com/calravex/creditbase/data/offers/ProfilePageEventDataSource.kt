/*
 * Reports profile page activity events to the backend. Each method wraps one client call in
 * restClient.safeCall, passing the API version and the values from credentialsDataStore.getSsn()
 * and getEmail2(), then converts the response to a Kotlin Result with toKtResult. The methods
 * share no state and can be called in any order.
 */
package com.calravex.creditbase.data.offers

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.ActivityEventRequest
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.EventData
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import retrofit2.Response
import javax.inject.Inject

class ProfilePageEventDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
) {
    /**
     * Marks an event type as viewed. The type is sent as its toString() text.
     */
    suspend fun putActivityEventViewed(type: EventType): Result<EmptyResponse> {
        val response = restClient.safeCall {
            restClient.getCalraVexClient().putActivityEventViewed(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                type.toString()
            )
        }
        return response.toKtResult()
    }

    /**
     * Posts an event whose type and data travel together in an ActivityEventRequest body.
     */
    suspend fun sendActivityEvent(
        type: EventType,
        data: EventData,
    ): Result<EmptyResponse> {
        val response = restClient.safeCall {
            restClient.getCalraVexClient().postActivityEvent(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                ActivityEventRequest(type, data)
            )
        }
        return response.toKtResult()
    }
}
