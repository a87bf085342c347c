/*
 * Reduces marketplace filters to one credit card info mode, based on three checks: balance
 * transfer, rewards and zero intro APR. A specific mode is chosen only when exactly one check is
 * true. When none or several are true, the result is OTHER.
 */
package com.calravex.util.extensions

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.ui.items.creditcards.CreditCardInfoMode

/**
 * For example, a rewards category that also has an intro purchase APR flag set yields OTHER, not
 * REWARDS.
 */
fun MarketplaceFilters.toInfoMode(context: Context): CreditCardInfoMode {
    return when {
        this.isRewards(context) && !this.isBt(context) && !isZeroApr() -> CreditCardInfoMode.REWARDS
        this.isBt(context) && !this.isRewards(context) && !this.isZeroApr() -> CreditCardInfoMode.BALANCE_TRANSFER
        this.isZeroApr() && !this.isRewards(context) && !this.isBt(context) -> CreditCardInfoMode.ZERO_APR
        else -> CreditCardInfoMode.OTHER
    }
}


/**
 * A null categoryType counts as false. The localized text is matched anywhere inside the category,
 * ignoring case.
 */
private fun MarketplaceFilters.isBt(context: Context) =
        this.categoryType?.contains(context.getString(R.string.balance_transfer), true) == true

/**
 * Any of the rewards, travel or retail category texts, or any of the three reward flags, marks the
 * filters as rewards.
 */
private fun MarketplaceFilters.isRewards(context: Context) =
        this.categoryType?.contains(context.getString(R.string.rewards), true) == true
                || this.categoryType?.contains(context.getString(R.string.travel), true) == true
                || this.categoryType?.contains(context.getString(R.string.retail), true) == true
                || this.rewardsCashback.getOrDefault()
                || this.rewardsMiles.getOrDefault()
                || this.rewardsPoints.getOrDefault()

/**
 * Either intro APR flag, on balances or on purchases, is enough.
 */
private fun MarketplaceFilters.isZeroApr() =
        this.featuresIntroBalAPR.getOrDefault() ||
                this.featuresIntroPurchaseAPR.getOrDefault()
