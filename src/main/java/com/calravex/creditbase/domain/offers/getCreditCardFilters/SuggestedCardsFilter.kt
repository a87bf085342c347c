/*
 * Names nine suggested-card categories as bare constants, with no label, resource or analytics
 * text attached.
 */
package com.calravex.creditbase.domain.offers.getCreditCardFilters

enum class SuggestedCardsFilter {
    HIGHEST_APPROVAL_ODDS,
    SUGGESTED_CARDS,
    ZERO_PERCENT_INTRO_BALANCE_TRANSFER_APR,
    ZERO_PERCENT_INTRO_PURCHASE_APR,
    NO_ANNUAL_FEE,
    BALANCE_TRANSFER,
    CASH_BACK,
    TRAVEL,
    BUSINESS
}
