package com.calravex.sdk.model

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class OptimizelyExperiment (
    @field:JsonFieldName("Experiment Name")
    val experimentName: String,
    @field:JsonFieldName("Variation Name")
    val variationName: String
)
