/*
 * Holds the redirect URL, mapped from redirectTargetUrl, and the remaining attempts; both are
 * nullable.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class StartPrefillSignUpResponse(
    @SerializedName("redirectTargetUrl")
    val redirectUrl: String?,
    @SerializedName("remainingAttempts")
    val remainingAttempts: Int?
)
