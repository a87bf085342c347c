/*
 * Holds an address in the domain layer and converts it to the network Address model.
 */
package com.calravex.newarch.domain.model

import com.calravex.newarch.data.network.model.Address

data class DomainAddress(
	val street: String? = null,
	val unit: String? = null,
	val city: String? = null,
	val state: String? = null,
	val zip: String? = null,
	val formatSource: String? = null
) {
	/**
	 * Copies five fields across; formatSource is not passed, so the conversion loses it.
	 */
	fun toNetworkAddress(): Address {
		return Address(street = street, unit = unit, city = city, state = state, zip = zip)
	}
}
