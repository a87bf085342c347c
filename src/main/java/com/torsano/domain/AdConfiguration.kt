/*
 * Ad modes whose serialized names come from SerialName, so CLIENT maps to integratingApp.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AdConfiguration {
    @SerialName("noAds") NO_ADS,
    @SerialName("storyteller") STORYTELLER,
    @SerialName("integratingApp") CLIENT
}
