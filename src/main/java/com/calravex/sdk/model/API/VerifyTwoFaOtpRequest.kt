/*
 * passcode starts empty and stays mutable; intent must be given as a VerifyOtpType.
 */
package com.calravex.sdk.model.API

data class VerifyTwoFaOtpRequest(
    var passcode: String = "",
    val intent: VerifyOtpType
)
