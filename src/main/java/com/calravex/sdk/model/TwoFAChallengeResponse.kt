package com.calravex.sdk.model

/**
 * The answer to a two-factor challenge: a message to show, and the attempts that remain.
 */
class TwoFAChallengeResponse(
        private val message: String?,
        var remainingAttempts: Int?
) {
    fun getMessage(): String? = message
}
