/*
 * Maps an identity payload from JSON through the Gson field names: a current address, a list of
 * addresses, a birth date, and nullable name, phone and ssn strings. It implements Serializable so
 * the whole object can be stored or passed as one value.
 */
package com.calravex.sdk.model.API

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName

data class IdentityResponse(
    @SerializedName("address") val address: AddressResponse,
    @SerializedName("addresses") val addresses: List<AddressResponse>,
    @SerializedName("birthDate") val birthDate: Date,
    @SerializedName("firstName") val firstName: String? = "",
    @SerializedName("lastName") val lastName: String? = "",
    @SerializedName("middleInitial") val middleInitial: String? = "",
    @SerializedName("mobileNumber") val mobileNumber: String? = "",
    @SerializedName("ssn") val ssn: String? = ""
) : Serializable
