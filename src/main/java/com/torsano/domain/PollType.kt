/*
 * Poll kinds whose serialized names are lowercase.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PollType {
    /**
     * Decoding matches "image" exactly, not the constant name.
     */
    @SerialName("image")
    IMAGE,

    @SerialName("text")
    TEXT
}
