/*
 * Request carrying one email address, nullable and empty by default.
 */
package com.calravex.sdk.model

data class KickboxRequest(
    var email: String? = ""
)
