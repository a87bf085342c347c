/*
 * Immutable record of a total duration and a page count.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
data class InteractionSession(
    val totalDuration: Float,
    val pageCount: Int,
) {
    @Keep
    companion object {
        /**
         * Internal, so only this module sees the all-zero default.
         */
        internal val EMPTY = InteractionSession(totalDuration = 0f, pageCount = 0)
    }
}
