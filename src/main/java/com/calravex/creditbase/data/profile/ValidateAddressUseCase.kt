/*
 * Asks the server to check an address without saving it, sending the API version and the stored
 * ssn and email2 credentials, and returns the outcome as a Kotlin Result. Unlike the address
 * update in ProfileNetworkDataSource, it triggers no user reload and passes no boolean flag.
 */
package com.calravex.creditbase.data.profile

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.ValidateAddressRequest
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class ValidateAddressUseCase @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {
    suspend operator fun invoke(addressToValidate: Address): Result<EmptyResponse> =
        restClient.safeCall {
            restClient.getCalraVexClient().validateAddress(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                ValidateAddressRequest(
                    addressToValidate
                )
            )
        }.toKtResult()
}
