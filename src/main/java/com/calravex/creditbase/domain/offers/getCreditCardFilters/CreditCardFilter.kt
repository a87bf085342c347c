/*
 * Defines the credit-card offer filters, each pairing a label string resource with two analytics
 * text values and, for some, an icon resource and a position. The companion keeps one shared,
 * mutable selected filter that any caller can read or replace, plus a fixed default for when none
 * has been chosen.
 */
package com.calravex.creditbase.domain.offers.getCreditCardFilters

import com.calravex.R

/**
 * iconResId and position fall back to -1 when an entry omits them. SUGGESTED and ZERO_APR set
 * neither, while HIGHEST_APPROVAL_ODDS and SAVED set position 0 with no icon. Positions are not
 * unique, since NO_ANNUAL_FEE also uses 0.
 */
enum class CreditCardFilter(
    val displayStringResId: Int,
    val analyticsTag: String,
    val iconResId: Int = -1,
    val position: Int = -1,
    val analyticsCardFilterType: String
) {
    HIGHEST_APPROVAL_ODDS(
        displayStringResId = R.string.highest_approval_odds,
        analyticsTag = "Highest Approval Odds",
        position = 0,
        analyticsCardFilterType = "Highest Approval Odds"
    ),
    SUGGESTED(
        displayStringResId = R.string.credit_credit_card_sections_suggested_cards,
        analyticsTag = "Suggested Offers",
        analyticsCardFilterType = "Suggested"
    ),
    SAVED(
        displayStringResId = R.string.credit_credit_card_sections_saved,
        analyticsTag = "Saved",
        position = 0,
        analyticsCardFilterType = "Saved"
    ),
    /**
     * analyticsTag and analyticsCardFilterType can differ for the same entry, as here with "Cash
     * Back Offers" against "Cash Back", so code must pick the one it means.
     */
    CASH_BACK(
        displayStringResId = R.string.cash_back,
        analyticsTag = "Cash Back Offers",
        iconResId = R.drawable.ic_cash_back,
        position = 5,
        analyticsCardFilterType = "Cash Back"
    ),
    NO_ANNUAL_FEE(
        displayStringResId = R.string.no_annual_fee,
        analyticsTag = "No Annual Fee Offers",
        iconResId = R.drawable.ic_no_annual_fee,
        position = 0,
        analyticsCardFilterType = "No Annual Fee"
    ),
    ZERO_APR(
        displayStringResId = R.string.zero_percent_intropurchase_apr,
        analyticsTag = "0% Intro Purchase APR Offers",
        analyticsCardFilterType = "Zero APR"
    ),
    REWARDS(
        displayStringResId = R.string.rewards,
        analyticsTag = "Rewards Offers",
        iconResId = R.drawable.ic_rewards,
        position = 2,
        analyticsCardFilterType = "Rewards"
    ),
    TRAVEL(
        displayStringResId = R.string.travel,
        analyticsTag = "Travel Rewards Offers",
        iconResId = R.drawable.ic_travel,
        position = 4,
        analyticsCardFilterType = "Travel"
    ),
    BUSINESS(
        displayStringResId = R.string.business,
        analyticsTag = "Business Offers",
        iconResId = R.drawable.ic_business,
        position = 3,
        analyticsCardFilterType = "Business"
    ),
    BALANCE(
        displayStringResId = R.string.balance_transfer,
        analyticsTag = "Balance Transfer Offers",
        iconResId = R.drawable.ic_balance_transfer,
        position = 1,
        analyticsCardFilterType = "Balance Transfer"
    ),
    SECURED(
        displayStringResId = R.string.secured,
        analyticsTag = "Secured Offers",
        iconResId = R.drawable.ic_secured,
        position = 6,
        analyticsCardFilterType = "Secured"
    );

    companion object {
        // Statically held selected filter, shared by all callers
        private var selectedFilter: CreditCardFilter? = null

        /**
         * Returns null before any setSelected call, or after a call that passed null.
         */
        fun getSelected(): CreditCardFilter? = selectedFilter

        /**
         * Plain assignment with no locking, so the last write from any caller wins and is what
         * every later getSelected returns.
         */
        fun setSelected(filter: CreditCardFilter?) {
            selectedFilter = filter
        }

        /**
         * The filter a credit-card tab opens on when none is saved: SUGGESTED, the one the filter
         * presenter falls back to.
         */
        fun defaultFilter(): CreditCardFilter = SUGGESTED
    }
}
