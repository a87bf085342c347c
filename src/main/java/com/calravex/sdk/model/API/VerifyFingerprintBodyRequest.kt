/*
 * Gson body whose sessionIdentifier property is written under the JSON key
 * submittedSessionIdentifier and defaults to null when not passed.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class VerifyFingerprintBodyRequest(
    @SerializedName("vfp")
    val vfp: String,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("submittedSessionIdentifier")
    val sessionIdentifier: String? = null
)
