/*
 * Pairs a display title with the Goal it belongs to.
 */
package com.calravex.ui.items.goals

import com.calravex.sdk.model.Goal

data class GoalsItem(
    val title: CharSequence,
    val goal: Goal
)
