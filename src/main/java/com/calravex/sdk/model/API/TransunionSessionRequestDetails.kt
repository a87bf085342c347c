/*
 * Holds one client IP per entry, defaulting to an empty string.
 */
package com.calravex.sdk.model.API

data class TransunionSessionRequestDetails(
        var ClientIp: String = ""
)
