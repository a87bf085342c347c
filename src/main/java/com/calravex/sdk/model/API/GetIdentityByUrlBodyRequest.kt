/*
 * Gson-mapped request body carrying an API key, the last four SSN digits and a blackbox string.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class GetIdentityByUrlBodyRequest(
    @SerializedName("apiKey")
    var apiKey: String,
    @SerializedName("last4Ssn")
    val last4Ssn: String,
    @SerializedName("blackbox")
    val blackbox: String
)
