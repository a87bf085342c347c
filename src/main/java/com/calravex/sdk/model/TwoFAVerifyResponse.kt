/*
 * Defines a plain class with nullable token and remainingAttempts; equality is by identity.
 */
package com.calravex.sdk.model

class TwoFAVerifyResponse(
        var token: String?,
        var remainingAttempts: Int?
)
