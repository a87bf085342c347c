/*
 * Serializable quiz question; only id is non-null, so duration, sortOrder and answers may be
 * absent.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
data class TriviaQuizQuestionDto(
    val id: String,
    val duration: Long?,
    val question: String?,
    val sortOrder: Int?,
    val answers: List<TriviaQuizAnswerDto>?
)
