/*
 * Holds name, email, SSN and a nested address; every field is non-null.
 */
package com.calravex.sdk.model

data class IdProtectionSetupAccountContact(
    val address: IdProtectionSetupAccountContactAddress,
    val first: String,
    val last: String,
    val email: String,
    val ssn: String
)
