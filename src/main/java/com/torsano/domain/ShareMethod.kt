/*
 * Serializable enum with two sharing modes, encoded as shareLink and shareMedia.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShareMethod {
    @SerialName("shareLink")
    LINK,

    @SerialName("shareMedia")
    MEDIA,
}
