package com.calravex.sdk.model.API

import java.io.Serializable

import ld.c

/**
 * Defaults are empty strings, but the types still allow an explicit null.
 */
data class AddressResponse(
    @c("city")
    val city: String? = "",
    @c("state")
    val state: String? = "",
    @c("street")
    val street: String? = "",
    @c("unit")
    val unit: String? = "",
    @c("zip")
    val zip: String? = ""
) : Serializable
