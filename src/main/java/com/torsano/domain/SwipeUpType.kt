/*
 * Swipe-up target kinds whose JSON form uses the @SerialName strings, not the constant names.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SwipeUpType {

    @SerialName("web")
    WEB,

    @SerialName("externalApp")
    EXTERNAL_APP,

    @SerialName("inApp")
    IN_APP,

    @SerialName("store")
    STORE,

    @SerialName("none")
    NONE
}
