/*
 * Request body that Gson serializes under each @SerializedName key; every field is non-null, so
 * all must be supplied.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

public data class AuthenticatePhoneBodyRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("authMode")
    val authMode: AuthMode,
    @SerializedName("apiKey")
    val apiKey: String,
    @SerializedName("blackbox")
    val blackbox: String,
)
