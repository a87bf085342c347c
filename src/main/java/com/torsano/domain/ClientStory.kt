/*
 * Holds a story id, its page ids and its categories.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
data class ClientStory(
    val id: String,
    val pageIds: List<String>,
    val categories: List<StoryCategory>
)
