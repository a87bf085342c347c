/*
 * A deprecated holder for a tip's id, body and headline texts, each defaulting to empty.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("Deprecated")
@StabilityInferred(parameters = 0)
data class ConfigurationTopTip(
    var id: String = "",
    var body: String = "",
    var headline: String = "",
    var subheadline: String = "",
    var closeheadline: String = ""
)
