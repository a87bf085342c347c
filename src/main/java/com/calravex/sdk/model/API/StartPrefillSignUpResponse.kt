package com.calravex.sdk.model.API

import ld.c

/**
 * Both fields are nullable, so callers must handle a missing URL.
 */
data class StartPrefillSignUpResponse(
    @c("redirectTargetUrl")
    val redirectUrl: String?,
    @c("remainingAttempts")
    val remainingAttempts: Int?
)
