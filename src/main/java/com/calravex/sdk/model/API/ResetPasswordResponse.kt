/*
 * Carries a password-reset result; only needsOtp is non-null, defaulting to false.
 */
package com.calravex.sdk.model.API

data class ResetPasswordResponse(
        val phoneNumber: String?,
        val pendingOtp: Boolean?,
        val needsOtp: Boolean = false
)
