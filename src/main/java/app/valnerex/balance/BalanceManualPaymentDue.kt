/*
 * Carries only days due as a string, and gives StatusBanner two fixed string resources and a
 * RedBannerTag.
 */
package app.valnerex.balance

import com.calravex.R

data class BalanceManualPaymentDue(
        val daysDue: String
) : StatusBanner(
        R.string.cb_banner_state_balance_manual_payment_due_title,
        R.string.cb_banner_state_balance_manual_payment_due,
        RedBannerTag(R.string.cb_banner_state_make_payment)
)
