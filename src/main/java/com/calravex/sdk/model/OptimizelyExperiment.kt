/*
 * Pairs an experiment name with its variation name; @SerializedName maps the JSON keys, which
 * contain spaces.
 */
package com.calravex.sdk.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OptimizelyExperiment (
    @field:SerializedName("Experiment Name")
    val experimentName: String,
    @field:SerializedName("Variation Name")
    val variationName: String
)
