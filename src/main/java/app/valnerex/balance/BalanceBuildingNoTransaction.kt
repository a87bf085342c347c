/*
 * Banner state that carries a utilization limit, with fixed title and message texts and a yellow
 * make-purchase tag.
 */
package app.valnerex.balance

import com.calravex.R

data class BalanceBuildingNoTransaction(
    val utilizationLimit: String
) : StatusBanner(
    R.string.cb_banner_state_balance_building_no_transaction_title,
    R.string.cb_banner_state_balance_building_no_transaction,
    YellowBannerTag(R.string.cb_banner_state_make_purchase)
)
