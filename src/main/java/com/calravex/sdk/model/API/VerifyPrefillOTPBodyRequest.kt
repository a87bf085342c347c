/*
 * Gson body sending passCode and finalTargetUrl, both non-null, under identical JSON keys.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class VerifyPrefillOTPBodyRequest(
    @SerializedName("passCode")
    val passCode: String,
    @SerializedName("finalTargetUrl")
    val finalTargetUrl: String
)
