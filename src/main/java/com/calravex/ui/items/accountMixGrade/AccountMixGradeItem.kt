/*
 * Holds debt figures for the account mix card and derives the two ring chart slices from them.
 */
package com.calravex.ui.items.accountMixGrade

import com.calravex.R
import com.calravex.ui.views.RingPie

data class AccountMixGradeItem(
    val debtToIncomeRatio: Int? = null,
    val totalDebt: Int? = null,
    val totalMonthlyPayments: Int? = null,
    val totalCount: Int = 100,
    val addIncomeGone: Boolean = false,
    val isUpdateIncomeCtaVisible: Boolean = true,
    val showTestAccountIndicator: Boolean = false,
    val showReasonabilityIndicator: Boolean = false
) {
    /**
     * Null without a ratio; with totalCount 100, payments 30 and ratio 40 the slices are 70 and
     * 60.
     */
    val sliceItem: List<RingPie.Slice>?
        get() = debtToIncomeRatio?.let { dti ->
            val autoRatio = if ((totalMonthlyPayments ?: 0) > 0) totalCount - (totalMonthlyPayments ?: 0) else 0

            // A ratio of zero or below gives a zero slice, not a full one.
            val dtiRatio = dti.takeIf { it > 0 }?.let { totalCount.minus(it) } ?: 0

            listOf(
                RingPie.Slice(R.color.account_mix_auto, autoRatio),
                RingPie.Slice(R.color.system_info_i300, dtiRatio)
            )
        }
}
