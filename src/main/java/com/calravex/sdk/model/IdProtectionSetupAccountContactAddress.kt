/*
 * Holds a postal address with one street line; all four fields are non-null strings.
 */
package com.calravex.sdk.model

data class IdProtectionSetupAccountContactAddress(
    val city: String,
    val state: String,
    val street1: String,
    val zip: String
)
