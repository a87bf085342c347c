/*
 * Kinds of engagement unit, serialized under their SerialName strings, so QUIZ appears as
 * "triviaQuiz".
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EngagementUnitType {
    @SerialName("poll")
    POLL,

    @SerialName("none")
    NONE,

    @SerialName("triviaQuiz")
    QUIZ
}
