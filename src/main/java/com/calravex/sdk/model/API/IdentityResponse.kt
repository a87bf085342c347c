package com.calravex.sdk.model.API

import java.io.Serializable
import java.util.Date

import ld.c

/**
 * Address, address list and birth date are required; name, phone and ssn may be null or empty, so
 * check both.
 */
data class IdentityResponse(
    @c("address") val address: AddressResponse,
    @c("addresses") val addresses: List<AddressResponse>,
    @c("birthDate") val birthDate: Date,
    @c("firstName") val firstName: String? = "",
    @c("lastName") val lastName: String? = "",
    @c("middleInitial") val middleInitial: String? = "",
    @c("mobileNumber") val mobileNumber: String? = "",
    @c("ssn") val ssn: String? = ""
) : Serializable
