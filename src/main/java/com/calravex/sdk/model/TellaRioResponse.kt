/*
 * Carries an optional message, redirect URL with expiry string, and enrollment status.
 */
package com.calravex.sdk.model

data class TellaRioResponse(
    val message: String?,
    val redirectUrl: String?,
    val redirectUrlExpTime: String?,
    val enrollmentStatus: UserTellaRioStatus?,
)
