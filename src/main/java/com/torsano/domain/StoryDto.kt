/*
 * Serializable story record whose JSON "pages" array maps to pageDtos; categories and pages
 * default to empty lists when absent.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StoryDto(
    val id: String,
    val title: String,
    val profilePictureUrl: String,
    val initialPage: Int,
    val timestamp: String,
    val thumbnailUrl: String,
    val categories: List<StoryCategory> = listOf(),
    @SerialName("pages")
    val pageDtos: List<PageDto> = listOf(),
)
