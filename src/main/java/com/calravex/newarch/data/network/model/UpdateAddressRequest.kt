/*
 * Request body for an address update, where the secondary address may be null.
 */
package com.calravex.newarch.data.network.model

data class UpdateAddressRequest(val primaryAddress: Address, val secondaryAddress: Address? = null)
