/*
 * Result of OTP validation, where every field, including remaining attempts, is nullable.
 */
package com.calravex.sdk.model.API

data class ResetPasswordValidateResponse(
        val message: String?,
        val code: String?,
        val emailAddress: String?,
        val phoneNumber: String?,
        val remainingAttempts: Int?
)
