/*
 * Carries a payment amount and days due as strings, and hands StatusBanner two fixed string
 * resources plus a RedBannerTag.
 */
package app.valnerex.balance

import com.calravex.R

data class BalanceDelinquent(
        val paymentAmount: String,
        val daysDue: String
) : StatusBanner(
        R.string.cb_banner_state_balance_delinquent_title,
        R.string.cb_banner_state_balance_delinquent,
        RedBannerTag(R.string.cb_banner_state_overdue)
)
