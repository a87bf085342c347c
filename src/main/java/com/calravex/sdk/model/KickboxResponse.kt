/*
 * Email verification result, alternate email and sendex score, defaulting to empty or zero.
 */
package com.calravex.sdk.model

data class KickboxResponse(
    var emailVerificationResult: String = "",
    var alternateEmail: String = "",
    var sendexScore: Double = 0.0,
)
