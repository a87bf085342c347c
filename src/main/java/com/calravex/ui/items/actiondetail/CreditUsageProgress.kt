/*
 * Carries an adjusted percent, two optional drawable values and the actual credit usage
 * percentage.
 */
package com.calravex.ui.items.actiondetail

data class CreditUsageProgress(
        val adjustedPercent: Int,
        val backgroundDrawable: Int?,
        val progressDrawable: Int?,
        val actualCreditUsagePercentage: Int
)
