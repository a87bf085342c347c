/*
 * Pairs a nullable title with a nullable body as one block of text.
 */
package com.calravex.sdk.model.configuration

data class ScoreSimulatorCopy(
    val title: String?,
    val body: String?
)
