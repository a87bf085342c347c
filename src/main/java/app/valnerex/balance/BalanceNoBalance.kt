/*
 * Carries a utilization limit string, and gives StatusBanner two fixed strings and an
 * OrangeBannerTag.
 */
package app.valnerex.balance

import com.calravex.R

data class BalanceNoBalance(
    val utilizationLimit: String
) : StatusBanner(
    R.string.cb_banner_state_balance_no_balance_title,
    R.string.cb_banner_state_balance_no_balance,
    OrangeBannerTag(R.string.cb_banner_state_attention)
)
