/*
 * Request body for the user update calls; every field defaults to null, so a caller sets only the
 * fields it means to send.
 */
package com.calravex.newarch.data.network.model

data class UpdateUserRequest(
        val firstName: String? = null,
        val lastName: String? = null,
        val contactPhoneNumber: String? = null,
        val middleInitial: String? = null,
        val birthDate: String? = null,
        val homeOwnerStatus: String? = null,
        val email: String? = null,
        val annualIncome: Int? = null,
        val verifyPassword: String? = null
)
