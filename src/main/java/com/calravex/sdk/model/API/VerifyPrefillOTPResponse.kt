package com.calravex.sdk.model.API

import ld.c

/**
 * Either field may be null; check both before using them.
 */
data class VerifyPrefillOTPResponse(
    @c("authUrl")
    val authUrl: String?,
    @c("remainingAttempts")
    val remainingAttempts: Int?,
)
