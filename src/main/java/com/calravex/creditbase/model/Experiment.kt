package com.calravex.creditbase.model

val ExperimentVariation.isControl: Boolean
    get() = variationName.contains("control", ignoreCase = true)

/**
 * A name containing "Off" is neither control nor variation.
 */
val ExperimentVariation.isVariation: Boolean
    get() = !variationName.contains("control", ignoreCase = true) && !variationName.contains("Off", ignoreCase = true)
