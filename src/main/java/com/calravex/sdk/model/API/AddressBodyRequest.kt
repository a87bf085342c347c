package com.calravex.sdk.model.API

import ld.c

/**
 * No defaults, so every field must be passed, even if null.
 */
data class AddressBodyRequest(
    @c("city")
    val city: String?,
    @c("state")
    val state: String?,
    @c("street")
    val street: String?,
    @c("unit")
    val unit: String?,
    @c("zip")
    val zip: String?
)
