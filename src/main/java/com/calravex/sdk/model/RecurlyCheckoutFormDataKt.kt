/*
 * Extension functions move address data between the form and Address. setAddressIfEmpty fills only
 * blank street, city and state from the current user's primary address. updateAddress overwrites
 * every address field, turns nulls into empty strings and marks the form validated. toAddress
 * builds a fresh Address from the form fields.
 */
@file:JvmName("RecurlyCheckoutFormDataKt")

package com.calravex.sdk.model

import providers.LocalUserProvider

fun RecurlyCheckoutFormData.setAddressIfEmpty(localUserProvider: LocalUserProvider) {
    // Does nothing when there is no current user or no primary address.
    localUserProvider.currentUser?.primaryAddress?.let {
        if (this.formStreet.isEmpty()) {
            this.formStreet = it.street ?: ""
        }
        if (this.formCity.isEmpty()) {
            this.formCity = it.city ?: ""
        }
        if (this.formState.isEmpty()) {
            this.formState = it.state ?: ""
        }
    }
}

fun RecurlyCheckoutFormData.updateAddress(address: Address) {
    this.formStreet = address.street ?: ""
    this.formUnit = address.unit ?: ""
    this.formCity = address.city ?: ""
    this.formState = address.state ?: ""
    this.formZip = address.zip ?: ""
    this.isAddressValidated = true
}

fun RecurlyCheckoutFormData.toAddress(): Address {
    val address = Address()
    address.street = this.formStreet
    address.unit = this.formUnit
    address.city = this.formCity
    address.state = this.formState
    address.zip = this.formZip
    return address
}
