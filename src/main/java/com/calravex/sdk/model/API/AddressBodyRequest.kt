/*
 * Address fields sent as a request body, each nullable, with Gson serialized names matching the
 * Kotlin property names.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class AddressBodyRequest(
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("zip")
    val zip: String?
)
