/*
 * Both fields are nullable, so a reply may lack authUrl, remainingAttempts, or both.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class VerifyPrefillOTPResponse(
    @SerializedName("authUrl")
    val authUrl: String?,
    @SerializedName("remainingAttempts")
    val remainingAttempts: Int?,
)
