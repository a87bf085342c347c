/*
 * One score change paired with its type label, defaulting to an empty label and zero.
 */
package com.calravex.sdk.model

data class ScoreOverTimeItem(
    var type: String = "",
    var scoreChange: Int = 0
)
