/*
 * Holds a current and potential score, plus an optional credit rank that defaults to null.
 */
package com.calravex.ui.items.actiondetail

data class ActionDetailNegativeMarksScore (
    val currentScore: Int,
    val potentialScore: Int,
    val creditRank: String? = null,
        )
