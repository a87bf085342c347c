/*
 * Holds a story id and a page id, and @Keep preserves the class when the code is shrunk.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
data class Record(
    val storyId: String,
    val pageId: String,
)
