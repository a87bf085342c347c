/*
 * Serializable address model read via Gson names; each field is nullable yet defaults to an empty
 * string when the constructor omits it.
 */
package com.calravex.sdk.model.API

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("street")
    val street: String? = "",
    @SerializedName("unit")
    val unit: String? = "",
    @SerializedName("zip")
    val zip: String? = ""
) : Serializable
