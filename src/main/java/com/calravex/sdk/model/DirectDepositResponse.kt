/*
 * Wraps the single authorization link string of a direct deposit response.
 */
package com.calravex.sdk.model

data class DirectDepositResponse(
    val authorizationLink: String,
)
