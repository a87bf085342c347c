/*
 * Holds one optional value that Gson reads from the JSON key ArtifactType, null when absent.
 */
package com.calravex.sdk.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Additional information about address change TU events.
 */
data class AddressChangeTuAdditionalInformation(
    @SerializedName("ArtifactType")
    val artifactType: String? = null
) : Serializable {
    /**
     * Pins the version used by Java serialization.
     */
    companion object {
        private const val serialVersionUID = -5498811917806944661L
    }
}
