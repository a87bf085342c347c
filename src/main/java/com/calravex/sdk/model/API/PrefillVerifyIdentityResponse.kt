package com.calravex.sdk.model.API

import ld.c

/**
 * Both fields are nullable, so callers must handle a missing verified value.
 */
data class PrefillVerifyIdentityResponse(
    @field:c("transactionId") val transactionId: String?,
    @field:c("verified") val verified: Boolean?
)
