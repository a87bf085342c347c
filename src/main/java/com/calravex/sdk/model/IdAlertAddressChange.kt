package com.calravex.sdk.model

import java.io.Serializable

/**
 * Omitted strings default to empty and tuAdditionalInformation to null; explicit nulls are still
 * accepted.
 */
data class IdAlertAddressChange(
        val address1: String? = "",
        val address2: String? = "",
        val city: String? = "",
        val state: String? = "",
        val zipCode: String? = "",
        val tuAdditionalInformation: AddressChangeTuAdditionalInformation? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 8833375493617972438L
    }
}
