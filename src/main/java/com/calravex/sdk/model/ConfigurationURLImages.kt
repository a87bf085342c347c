/*
 * Holds a single nullable image link that stays null until assigned.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ConfigurationURLImages(
    var selfLender: String? = null
) {
}
