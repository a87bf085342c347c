/*
 * Holds a user's read pages, poll answers and quiz answers as one serializable record, with EMPTY
 * as the starting state for a user with no history.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserStatusStore(
    val version: Int = 2,
    val readPagesStore: Set<String>,
    @SerialName("answerStore")
    val pollAnswerStore: Set<String>,
    val quizAnswerStore: Map<String, String>?
) {

    companion object {
        val EMPTY = UserStatusStore(
            version = 2,
            readPagesStore = emptySet(),
            pollAnswerStore = emptySet(),
            quizAnswerStore = emptyMap()
        )
    }
}
