/*
 * Holds current and potential scores, with optional rank and two description texts defaulting to
 * null.
 */
package com.calravex.ui.items.actiondetail

data class ActionDetailScore(
        val currentScore: Int,
        val potentialScore: Int,
        val creditRank: String? = null,
        val description: String? = null,
        val descriptionOne: String? = null
)
