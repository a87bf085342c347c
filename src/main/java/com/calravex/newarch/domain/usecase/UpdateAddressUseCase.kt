package com.calravex.newarch.domain.usecase

import io.reactivex.Single

/**
 * Checks a signup address (and the previous one when the user moved recently), then enrolls it
 * for a new user or updates it for an existing one.
 */
interface UpdateAddressUseCase {
    fun validateAddress(
        street: String,
        unit: String,
        zip: String,
        city: String,
        state: String,
        timeAtAddress: Int,
        previousAddressFlag: Boolean,
        previousStreet: String,
        previousUnit: String,
        previousZip: String,
        previousCity: String,
        previousState: String
    ): Single<*>

    fun enrollAddress(validateFields: UpdateAddressValidatedFields): Single<*>

    fun updateAddress(validateFields: UpdateAddressValidatedFields): Single<*>
}
