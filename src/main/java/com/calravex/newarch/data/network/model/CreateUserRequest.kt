/*
 * Create-user request body; verifyEmail and affiliateTrackingId stay null unless given.
 */
package com.calravex.newarch.data.network.model

@Suppress(names = ["unused"])
data class CreateUserRequest(
    val email: String,
    val password: String,
    val apiKey: String,
    val verifyEmail: Boolean? = null,
    val affiliateTrackingId: Long? = null
)
