/*
 * Implements AddressUpdater by passing the address to AddressValidator.validateAddress and
 * returning its result unchanged.
 */
package com.calravex.creditbase.domain.profile

import com.calravex.sdk.model.Address
import javax.inject.Inject

class DefaultUpdateActiveUserAddress @Inject constructor(
        private val repository: AddressValidator
) : AddressUpdater {

    override suspend fun updateAddress(address: Address) = repository.validateAddress(address)
}
