/*
 * Gson-mapped request body describing a person: name, birth date, mobile number, SSN and a nested
 * address.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so each must be passed explicitly, even when it is
 * null.
 */
data class IdentityBodyRequest(
    @SerializedName("address")
    val address: AddressBodyRequest?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("middleInitial")
    val middleInitial: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("ssn")
    val ssn: String?
)
