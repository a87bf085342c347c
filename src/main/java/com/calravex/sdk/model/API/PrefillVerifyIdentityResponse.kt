/*
 * Gson maps the transactionId and verified keys onto these fields, and either field may be null.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class PrefillVerifyIdentityResponse(
    @field:SerializedName("transactionId") val transactionId: String?,
    @field:SerializedName("verified") val verified: Boolean?
)
