package com.calravex.sdk.model.API

import ld.c

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class VerifyFingerprintResponse(
    @c("mobileNumber")
    val mobileNumber: String?,
    @c("mobileCountryCode")
    val mobileCountryCode: String?,
    @c("mobileOperatorName")
    val mobileOperatorName: String?
)
