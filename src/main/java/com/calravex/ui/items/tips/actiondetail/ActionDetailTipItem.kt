/*
 * Carries tip text, plus an optional question label and tooltip text.
 */
package com.calravex.ui.items.tips.actiondetail

data class ActionDetailTipItem(
    val tipText: String,
    val questionText: String? = null,
    val tooltipText: String? = null
)
