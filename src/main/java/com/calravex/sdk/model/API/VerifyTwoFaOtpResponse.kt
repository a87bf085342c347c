/*
 * All four fields are nullable, and any of them may be absent in a reply.
 */
package com.calravex.sdk.model.API

data class VerifyTwoFaOtpResponse(
    val token: String?,
    val message: String?,
    val code: String?,
    val remainingAttempts: Int?
)
