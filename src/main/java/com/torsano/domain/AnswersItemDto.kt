/*
 * Serializable answer item with id and vote count; imageUrl and title may be null.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
data class AnswersItemDto(
    val imageUrl: String?,
    val voteCount: Int,
    val id: String,
    val title: String?
)
