/*
 * Holds one tooltip: a nullable title, a non-null body and nullable header and subheader pairs.
 */
package com.calravex.sdk.model

data class ScoreSimulatorTooltipModel(
    val title: String?,
    val body: String,
    val headerSubheaderArray: List<HeaderSubheaderModel>?
)
