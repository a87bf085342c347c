/*
 * Defines a plain class with one nullable, mutable role; equality is by identity.
 */
package com.calravex.sdk.model

class TwoFAPromoteResponse(
        var role: String?
)
