package app.valnerex.balance

import com.calravex.R

/**
 * The cycle is complete; the message ends with a link to the cycle summary.
 */
object CycleCompleteBanner : StatusBanner(
    R.string.cb_banner_state_balance_complete_cycle_title,
    R.string.cb_banner_state_balance_complete_cycle,
    GreenBannerTag(R.string.cb_banner_state_complete)
)

/**
 * An automatic payment is pending; information only.
 */
object InfoBanner : StatusBanner(
    R.string.cb_banner_state_balance_pending_automatic_payment_title,
    R.string.cb_banner_state_balance_pending_automatic_payment,
    GreenBannerTag(R.string.cb_banner_state_on_track)
)

/**
 * Purchases are building the balance this cycle.
 */
object SimpleMessageBanner : StatusBanner(
    R.string.cb_banner_state_balance_building_title,
    R.string.cb_banner_state_balance_building,
    GreenBannerTag(R.string.cb_banner_state_on_track)
)

/**
 * Utilization is set to zero; the message ends with a link to raise it.
 */
object ZeroUtilizationBanner : StatusBanner(
    R.string.cb_banner_state_balance_zero_utilization_title,
    R.string.cb_banner_state_balance_zero_utilization,
    OrangeBannerTag(R.string.cb_banner_state_attention)
)
