/*
 * Serializable background description: two URLs plus a BackgroundType, defaulting to empty strings
 * and NONE.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
data class BackgroundDto(
    val url: String? = "",
    val playcardUrl: String = "",
    val type: BackgroundType = BackgroundType.NONE
) {
    companion object {
        // Shared empty instance handed out by getEmpty()
        private val EMPTY = BackgroundDto(
            url = "",
            playcardUrl = "",
            type = BackgroundType.NONE
        )

        fun getEmpty() = EMPTY
    }
}
