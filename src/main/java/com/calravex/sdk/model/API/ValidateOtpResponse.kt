package com.calravex.sdk.model.API

/**
 * The answer to an OTP check; remainingAttempts is set while the code was wrong and tries remain.
 */
class ValidateOtpResponse(
    var message: String? = null,
    var remainingAttempts: Int? = null
)
