/*
 * Holds one serialized quiz answer, where every field except id can be null.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
public data class TriviaQuizAnswerDto(
    val id: String,
    val isCorrect: Boolean?,
    val sortOrder: Int?,
    val answer: String?
)
