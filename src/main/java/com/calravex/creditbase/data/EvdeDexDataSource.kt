/*
 * Requests a chat JWT token from the API client, passing the API version and the user's ssn and
 * email.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class EvdeDexDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {

    /**
     * The credentials are read from preferences on every call.
     */
    suspend fun getJwtToken() = restClient.safeCall {
        restClient.getCalraVexClient().getChatJwtToken(restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email)
    }.toKtResult()
}
