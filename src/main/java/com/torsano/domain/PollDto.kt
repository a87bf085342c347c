/*
 * Serializable poll record in which only sideBySideLayout may be absent from the input, defaulting
 * to false; decoding needs every other field.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class PollDto(
    val sideBySideLayout: Boolean = false,
    val backgroundUrl: String,
    val backgroundVideoUrl: String,
    val engagementUnitId: String,
    val question: String,
    val answers: List<AnswersItemDto>,
    val id: String
)
