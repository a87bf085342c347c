/*
 * Response with three nullable mobile-line fields keyed by explicit SerializedName names, so
 * callers must null-check each before use.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class VerifyFingerprintResponse(
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("mobileCountryCode")
    val mobileCountryCode: String?,
    @SerializedName("mobileOperatorName")
    val mobileOperatorName: String?
)
