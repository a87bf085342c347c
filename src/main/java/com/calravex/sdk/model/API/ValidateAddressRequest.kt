/*
 * Request body holding a single primary Address and no other fields.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.Address

data class ValidateAddressRequest(
    val primaryAddress: Address
)
