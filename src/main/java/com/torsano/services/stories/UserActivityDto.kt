/*
 * Carries read pages and poll answers under capitalized serial names; either list may be null.
 */
package com.torsano.services.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserActivityDto(
    @SerialName("ReadPages")
    val readPages: List<String>?,
    @SerialName("PollAnswers")
    val pollAnswers: List<String>?,
)
