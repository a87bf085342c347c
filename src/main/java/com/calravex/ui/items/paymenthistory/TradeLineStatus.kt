/*
 * Gives each trade line status a label string resource plus text and background color resources.
 */
package com.calravex.ui.items.paymenthistory

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.calravex.R

enum class TradeLineStatus(
    @StringRes val title: Int,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
) {
    CURRENT(
        R.string.overview_redesign_credit_factors_payment_history_account_status_current,
        R.color.new_n300_n050,
        R.color.new_n050_n300
    ),
    /**
     * DELINQUENT and LATE use the same text and background colors, so they differ only in their
     * titles.
     */
    DELINQUENT(
        R.string.overview_redesign_credit_factors_payment_history_account_status_delinquent,
        R.color.y400_y025,
        R.color.y025_y400
    ),
    /**
     * Each status swaps its two color resources between text and background.
     */
    DEROGATORY(
        R.string.overview_redesign_credit_factors_payment_history_account_status_derogatory,
        R.color.new_o400_o025,
        R.color.new_o025_o400
    ),
    LATE(
        R.string.late_key,
        R.color.y400_y025,
        R.color.y025_y400
    )
}
