/*
 * Groups three required strings: a link token, its expiration and a tracking id.
 */
package com.calravex.sdk.model.API

data class PlaidLinkTokenResponse(
    val linkToken: String,
    val expiration: String,
    val trackingId: String,
)
