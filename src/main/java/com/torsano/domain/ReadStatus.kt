/*
 * Read state whose serialized name and value both use lowercase.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReadStatus(val value: String) {
    @SerialName("read")
    READ("read"),

    @SerialName("unread")
    UNREAD("unread")
}
