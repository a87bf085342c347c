/*
 * A questionnaire goal with an icon drawable and a nullable selected rank.
 */
package com.calravex.ui.items.questionnairegoal

import androidx.annotation.DrawableRes

data class GoalItem(
    val id: Int,
    @DrawableRes val iconResId: Int,
    val text: String,
    var selectedRank: Int?,
)
