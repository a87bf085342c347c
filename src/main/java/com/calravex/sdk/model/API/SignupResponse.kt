package com.calravex.sdk.model.API

/**
 * Represents a response to a signup request.
 *
 * @property emailVerificationResult The result of the email verification.
 * @property alternateEmail An alternate email address.
 * @property password The user's password.
 * @property sendexScore The user's Sendex score.
 * @property userId The user's ID.
 */
data class SignupResponse(
    var emailVerificationResult: String = "",
    var alternateEmail: String = "",
    var password: String = "",
    var sendexScore: Double = 0.0,
    var userId: String = ""
) {

    /**
     * Only userId is printed, so password and email values stay out of the string.
     */
    override fun toString(): String {
        return "[userId = $userId]"
    }

}
