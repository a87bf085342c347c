/*
 * Wraps a list of Goal objects delivered together as one response.
 */
package com.calravex.sdk.model

data class GoalResponse(
    val goals: List<Goal>
)
