/*
 * Carries five string fields of a Gson request body, all reassignable.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so JSON keys stay fixed if properties are
 * renamed.
 */
data class GetIdentityByRedirectBodyRequest(
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("last4Ssn")
    var last4Ssn: String,
    @SerializedName("apiKey")
    var apiKey: String,
    @SerializedName("blackbox")
    var blackbox: String
)
