/*
 * Lists page kinds, each paired with a fixed string in serializedValue.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
enum class MultimediaPageType(val serializedValue: String) {
    IMAGE_OR_VIDEO("image_or_video"),
    POLL("poll"),
    QUIZ("triviaQuiz"),
    EMPTY("empty");
}
