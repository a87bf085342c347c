/*
 * Request to send a reset OTP, with mutable fields that default to empty.
 */
package com.calravex.sdk.model.API

data class ResetPasswordSendOtpRequest(
        var phoneNumber: String = "",
        var apiKey: String = ""
)
