package com.calravex.ui.credit.offers.creditcards

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

/**
 * A category pill on a credit card offer. apiName is the category name the offers API sends in a
 * card's categories; a tapped pill selects creditCardFilter.
 */
enum class CategoryTag(val apiName: String, val pillText: String, val creditCardFilter: CreditCardFilter) {
    CASH_BACK("cash_back", "Cash back", CreditCardFilter.CASH_BACK),
    REWARDS("rewards", "Rewards", CreditCardFilter.REWARDS),
    TRAVEL("travel", "Travel", CreditCardFilter.TRAVEL),
    BUSINESS("business", "Business", CreditCardFilter.BUSINESS),
    BALANCE_TRANSFER("balance_transfer", "Balance transfer", CreditCardFilter.BALANCE),
    SECURED("secured", "Secured", CreditCardFilter.SECURED),
    NO_ANNUAL_FEE("no_annual_fee", "No annual fee", CreditCardFilter.NO_ANNUAL_FEE),
    ZERO_INTRO_PURCHASE_FEE("zero_intro_purchase_apr", "0% intro purchase APR", CreditCardFilter.ZERO_APR),
}
