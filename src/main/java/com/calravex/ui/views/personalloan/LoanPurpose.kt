/*
 * Lists loan purposes for a loan form, each pairing a value string, a label resource and a click
 * type. The value does not always match the constant name, so code that sends the value must use
 * the value field and not the name.
 */
package com.calravex.ui.views.personalloan

import androidx.annotation.StringRes
import com.calravex.R

enum class LoanPurpose(
    val value: String,
    @param:StringRes val labelRes: Int,
    val clickType: String // Click event type
) {
    DEBT_CONSOLIDATION(
        value = "DEBT_CONSOLIDATION",
        labelRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_debt_consolidation,
        clickType = "Debt Consolidation"
    ),
    /**
     * The value "CC_REFI" is shorter than the constant name.
     */
    CREDIT_CARD_REFINANCING(
        value = "CC_REFI",
        labelRes = R.string.credit_card_refinancing,
        clickType = "Credit card refinancing"
    ),
    MAJOR_PURCHASE(
        value = "MAJOR_PURCHASE",
        labelRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_major_purchase,
        clickType = "Major purchase"
    ),
    /**
     * The value is "VACATION", while the constant and its click type both say travel.
     */
    TRAVEL(
        value = "VACATION",
        labelRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_travel,
        clickType = "Travel"
    ),
    HOME_IMPROVEMENT(
        value = "HOME_IMPROVEMENT",
        labelRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_home_improvement,
        clickType = "Home improvement"
    ),
    OTHER(
        value = "OTHER",
        labelRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_other,
        clickType = "Other"
    )
}
