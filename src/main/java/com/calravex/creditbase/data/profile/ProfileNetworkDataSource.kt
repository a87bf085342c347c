/*
 * Sends the active user's new primary address to the server, using the stored credentials from
 * UserPreferences, and turns the wrapped call's outcome into a Kotlin Result. The Fetcher reloads
 * the user only after a success, so a failed update leaves the loaded user untouched.
 */
package com.calravex.creditbase.data.profile

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.UpdateAddressRequest
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import user.Fetcher
import javax.inject.Inject

class ProfileNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher
) {
    suspend fun updateActiveUserAddress(primaryAddress: Address): Result<EmptyResponse> =
        restClient.safeCall {
            restClient.getCalraVexClient().updateAddressSmartyStreets(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                false,
                UpdateAddressRequest(
                    primaryAddress = primaryAddress
                )
            )
        }.toKtResult().also {
            // Reload the user once the address update succeeded
            if (it.isSuccess) {
                // The fetch result is ignored, so the returned Result reflects only the address
                // update.
                getUserAPI.fetch()
            }
        }
}
