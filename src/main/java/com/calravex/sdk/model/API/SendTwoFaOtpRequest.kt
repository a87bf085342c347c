/*
 * Requests a two-factor OTP to be sent for the given verification intent.
 */
package com.calravex.sdk.model.API

data class SendTwoFaOtpRequest(
    val intent: VerifyOtpType
)
