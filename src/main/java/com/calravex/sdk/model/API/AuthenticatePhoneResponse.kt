/*
 * Reply to phone authentication, read by Gson from the named JSON keys; every field is nullable.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

public data class AuthenticatePhoneResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("emailVerificationResult")
    val emailVerificationResult: String?,
    @SerializedName("sendexScore")
    val sendexScore: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("remainingAttempts")
    val remainingAttempts: Int?,
)
