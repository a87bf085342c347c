/*
 * Pairs an entered OTP with an API key; both fields default to empty.
 */
package com.calravex.sdk.model.API

data class ResetPasswordValidateOtpRequest(var otp: String = "", var apiKey: String = "")
