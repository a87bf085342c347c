package com.calravex.sdk.model.API

import ld.c

/**
 * Both passCode and finalTargetUrl are required and non-null.
 */
data class VerifyPrefillOTPBodyRequest(
    @c("passCode")
    val passCode: String,
    @c("finalTargetUrl")
    val finalTargetUrl: String
)
