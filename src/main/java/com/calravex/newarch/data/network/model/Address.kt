/*
 * Holds an address whose fields all default to null; only unit and formatSource can change after
 * construction.
 */
package com.calravex.newarch.data.network.model

data class Address(
    val street: String? = null,
    var unit: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    var formatSource: String? = null
)
