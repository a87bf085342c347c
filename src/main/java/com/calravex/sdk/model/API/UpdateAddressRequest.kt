package com.calravex.sdk.model.API

import com.calravex.sdk.model.Address

/**
 * Every field defaults to null; the generated equals and hashCode still include verifyPassword and
 * apiKey.
 */
data class UpdateAddressRequest(
        var secondaryAddress: Address? = null,
        var primaryAddress: Address? = null,
        var verifyPassword: String? = null,
        var apiKey: String? = null
) {
    // Only the addresses are printed; password and key stay out of the text
    override fun toString(): String {
        return "[secondaryAddress = $secondaryAddress, primaryAddress = $primaryAddress]"
    }
}
