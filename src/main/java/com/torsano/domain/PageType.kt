/*
 * Lists the page kinds, each serialized under a name equal to its label.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PageType(val label: String){
    @SerialName("image")
    IMAGE("image"),
    @SerialName("video")
    VIDEO("video"),
    @SerialName("poll")
    POLL("poll"),
    /**
     * QUIZ is written and read as triviaQuiz, not as quiz.
     */
    @SerialName("triviaQuiz")
    QUIZ("triviaQuiz"),
    @SerialName("empty")
    EMPTY("empty"),
    @SerialName("playCard")
    PLAY_CARD("playCard")
}
