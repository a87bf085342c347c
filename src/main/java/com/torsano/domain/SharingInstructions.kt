/*
 * Serializable sharing texts for each context, each with a default so that missing JSON keys still
 * decode. defaultText and quiz are stored under the keys default and triviaQuiz.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SharingInstructions(
    @SerialName("default") val defaultText: String = "",
    val email: String = "",
    val poll: PollSharingInstructions = PollSharingInstructions(),
    @SerialName("triviaQuiz") val quiz: String = "",
) {
    /**
     * Value equality over all four fields, and poll is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharingInstructions) return false
        if (defaultText != other.defaultText) return false
        if (email != other.email) return false
        if (poll != other.poll) return false
        if (quiz != other.quiz) return false

        return true
    }

    /**
     * Mixes the four hashes with multiplier 31 in the order equals uses.
     */
    override fun hashCode(): Int {
        var result = defaultText.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + poll.hashCode()
        result = 31 * result + quiz.hashCode()
        return result
    }

    /**
     * Labels defaultText as default, the same as its serial name.
     */
    override fun toString(): String = "SharingInstructions(default=$defaultText, email=$email, poll=$poll, quiz=$quiz)"
}
