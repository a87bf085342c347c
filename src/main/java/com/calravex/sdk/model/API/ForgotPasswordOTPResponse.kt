/*
 * Holds how many forgot-password OTP attempts remain; the value is nullable.
 */
package com.calravex.sdk.model.API

data class ForgotPasswordOTPResponse(
    val remainingAttempts: Int?,
)
