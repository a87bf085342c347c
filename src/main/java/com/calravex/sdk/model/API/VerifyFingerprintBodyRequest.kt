package com.calravex.sdk.model.API

import ld.c

/**
 * sessionIdentifier may be omitted; its annotation key differs from the property name.
 */
data class VerifyFingerprintBodyRequest(
    @c("vfp")
    val vfp: String,
    @c("purpose")
    val purpose: String,
    @c("submittedSessionIdentifier")
    val sessionIdentifier: String? = null
)
