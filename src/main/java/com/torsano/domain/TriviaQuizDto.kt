/*
 * Serializable trivia quiz record; only id is non-null, so every other field may be absent.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
data class TriviaQuizDto(
    val id: String,
    val engagementUnitId: String?,
    val title: String?,
    val questions: List<TriviaQuizQuestionDto>?
)
