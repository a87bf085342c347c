/*
 * Catalogs the offer categories used by explore surfaces. Each entry pairs a title string and a
 * drawable icon with a vertical label and a navigation location string.
 */
package com.calravex.ui.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calravex.R

enum class ExploreOfferType(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int, val vertical: String, val navLocation: String) {
    /**
     * An iconRes of 0 is not a valid drawable id, so code that loads icons has to handle it for
     * this entry and the last three.
     */
    ACTIONS(R.string.take_action_today, 0, "Not Applicable", "My Actions"),

    AUTO_INSURANCE(R.string.auto_insurance, R.drawable.art_auto_insurance, "Auto Insurance", "offers-insurance-auto"),

    AUTO_LOAN(R.string.auto_loans_titlecase, R.drawable.art_auto_purchase, "Auto Loan", "Offers-Auto Loan"),

    /**
     * Shares title, icon and vertical with AUTO_LOAN; only navLocation tells them apart.
     */
    AUTO_LOAN_REFINANCE(R.string.auto_loans_titlecase, R.drawable.art_auto_purchase, "Auto Loan", "Offers - Auto Loan Refinance"),

    BUSINESS(R.string.business, R.drawable.art_business, "Business Loan", "offers-business"),

    CREDIT_CARD(R.string.credit_cards, R.drawable.art_credit_cards, "Credit Card", "offers-creditcards"),

    HOME_INSURANCE(R.string.home_insurance_titlecase, R.drawable.art_home_insurance, "Home Insurance", "offers-insurance-home"),

    HOME_LOAN(R.string.home_loans, R.drawable.art_home_loan, "Mortgage", "offers-home-loan"),

    /**
     * Like the auto pair, this differs from HOME_LOAN only in navLocation.
     */
    HOME_LOAN_REFINANCE(R.string.home_loans, R.drawable.art_home_loan, "Mortgage", "offers-home-loan-refinance"),

    LIFE_INSURANCE(R.string.life_insurance_titlecase, R.drawable.art_life_insurance, "Life Insurance", "offers-insurance-life"),

    /**
     * The navLocation values do not follow one format (case, spaces and hyphens vary), so they
     * have to be matched exactly as written.
     */
    PERSONAL_LOAN(R.string.personal_loans, R.drawable.art_personal_loan, "Personal Loan", "Personal Loan"),

    // The overview opens these three (identity protection, the offers tab's savings and checking
    // pages); they have no carousel icon.
    IDENTITY_PROTECTION(R.string.identity_protection, 0, "Identity Protection", "Identity Protection"),

    SAVINGS(R.string.explore_offer_savings, 0, "Savings", "offers-savings"),

    CHECKING(R.string.explore_offer_checking, 0, "Checking", "offers-checking")
}
