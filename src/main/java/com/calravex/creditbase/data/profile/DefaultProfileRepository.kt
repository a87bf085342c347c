/*
 * Fulfils AddressValidator by handing the address to the network update, so a successful
 * validation also saves it as the active user's address and reloads the user.
 */
package com.calravex.creditbase.data.profile

import com.calravex.creditbase.domain.profile.AddressValidator
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.Address
import javax.inject.Inject

class DefaultProfileRepository @Inject constructor(
    private val networkDataSource: ProfileNetworkDataSource
) : AddressValidator {

    override suspend fun validateAddress(address: Address): Result<EmptyResponse> =
        networkDataSource.updateActiveUserAddress(address)
}
