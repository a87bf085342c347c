/*
 * Serializable sharing texts for answered and unanswered states, plain and email; absent fields
 * fall back to their defaults.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
data class PollSharingInstructions(
    val unanswered: String = "",
    val answered: String = "",
    val emailUnanswered: String = "",
    val emailAnswered: String = ""
)
