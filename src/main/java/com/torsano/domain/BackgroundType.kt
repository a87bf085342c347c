/*
 * Background kinds; SerialName makes them serialize as lowercase strings instead of constant
 * names.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class BackgroundType() {
    @SerialName("image") IMAGE,
    @SerialName("video") VIDEO,
    @SerialName("none") NONE
}
