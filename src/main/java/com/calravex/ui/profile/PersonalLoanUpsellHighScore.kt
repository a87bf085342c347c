/*
 * Describes six loan categories as an enum, each entry tying together a title string, an icon
 * drawable, an accessibility description, a PersonalLoanUpsellHighScoreReason of the same name and
 * a fixed clickType label. TRAVEL, HOME_IMPROVEMENT and OTHER also appear in PersonalLoanPurpose,
 * but here they map to a different reason type. The two enums are therefore not interchangeable
 * even where the names match.
 */
package com.calravex.ui.profile

import com.calravex.R
import com.calravex.ui.credit.plprequal.module.PersonalLoanUpsellHighScoreReason

/**
 * Unlike PersonalLoanPurpose, purpose comes before clickType here. Every entry passes named
 * arguments, so swapping the parameter order would not change any entry.
 */
enum class PersonalLoanUpsellHighScore(
    val titleRes: Int,
    val iconRes: Int,
    val contentDescriptionRes: Int,
    val purpose: PersonalLoanUpsellHighScoreReason,
    val clickType: String
) {
    /**
     * DEBT_CONSOLIDATION, MAJOR_PURCHASE and UNEXPECTED_EXPENSE reuse their title resource as
     * contentDescriptionRes, so a screen reader reads the visible title. HOME_IMPROVEMENT, TRAVEL
     * and OTHER point to separate accessibility strings, shared with the PersonalLoanPurpose
     * entries of the same name.
     */
    DEBT_CONSOLIDATION(
        titleRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_debt_consolidation,
        iconRes = R.drawable.ic_art_personal_loan,
        contentDescriptionRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_debt_consolidation,
        purpose = PersonalLoanUpsellHighScoreReason.DEBT_CONSOLIDATION,
        clickType = "Debt Consolidation"
    ),
    HOME_IMPROVEMENT(
        titleRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_home_improvement,
        iconRes = R.drawable.ic_art_home_improvement,
        contentDescriptionRes = R.string.personal_loan_high_score_button_home_improvement_accessibility,
        purpose = PersonalLoanUpsellHighScoreReason.HOME_IMPROVEMENT,
        clickType = "Home improvement"
    ),
    MAJOR_PURCHASE(
        titleRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_major_purchase,
        iconRes = R.drawable.ic_art_major_purchase,
        contentDescriptionRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_major_purchase,
        purpose = PersonalLoanUpsellHighScoreReason.MAJOR_PURCHASE,
        clickType = "Major purchase"
    ),
    TRAVEL(
        titleRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_travel,
        iconRes = R.drawable.ic_art_travel,
        contentDescriptionRes = R.string.personal_loan_high_score_button_travel_accessibility,
        purpose = PersonalLoanUpsellHighScoreReason.TRAVEL,
        clickType = "Travel"
    ),
    UNEXPECTED_EXPENSE(
        titleRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_unexpected_expense,
        iconRes = R.drawable.ic_art_unexpected_expense,
        contentDescriptionRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_unexpected_expense,
        purpose = PersonalLoanUpsellHighScoreReason.UNEXPECTED_EXPENSE,
        clickType = "Unexpected expense"
    ),
    OTHER(
        titleRes = R.string.overview_redesign_offers_personal_loan_upsell_high_score_categories_other,
        iconRes = R.drawable.ic_art_other,
        contentDescriptionRes = R.string.personal_loan_high_score_button_other_accessibility,
        purpose = PersonalLoanUpsellHighScoreReason.OTHER,
        clickType = "Other"
    ),
}
