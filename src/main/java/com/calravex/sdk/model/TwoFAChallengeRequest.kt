/*
 * Defines a data class pairing a required mediaType with an optional intent, both mutable.
 */
package com.calravex.sdk.model

data class TwoFAChallengeRequest(
    var mediaType: String,
    var intent: String?
)
