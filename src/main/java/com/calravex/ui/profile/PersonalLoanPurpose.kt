/*
 * Lists six loan purposes a user can pick from, as an enum whose entries each bundle what one
 * choice needs: a title string resource, an icon drawable, an accessibility description string, a
 * fixed clickType label, and the PersonalLoanHighScoreApplicationReason of the same name. Code
 * that holds a chosen entry can draw it and read its reason without any further mapping.
 */
package com.calravex.ui.profile

import com.calravex.R
import com.calravex.ui.credit.plprequal.module.PersonalLoanHighScoreApplicationReason

/**
 * Every property is a val set once per entry, so its value never changes at run time. The Int
 * fields hold Android resource ids from R, not text or images, and must be resolved through
 * resources before display.
 */
enum class PersonalLoanPurpose(
    val titleRes: Int,
    val iconRes: Int,
    val contentDescriptionRes: Int,
    val clickType: String,
    val purpose: PersonalLoanHighScoreApplicationReason
) {
    TRAVEL(
        titleRes = R.string.personal_loan_high_score_button_travel_label,
        iconRes = R.drawable.ic_art_travel,
        contentDescriptionRes = R.string.personal_loan_high_score_button_travel_accessibility,
        clickType = "Travel",
        purpose = PersonalLoanHighScoreApplicationReason.TRAVEL
    ),
    HOME_IMPROVEMENT(
        titleRes = R.string.personal_loan_high_score_button_home_improvement_label,
        iconRes = R.drawable.ic_art_home,
        contentDescriptionRes = R.string.personal_loan_high_score_button_home_improvement_accessibility,
        clickType = "Home improvement",
        purpose = PersonalLoanHighScoreApplicationReason.HOME_IMPROVEMENT
    ),
    WEDDING(
        titleRes = R.string.personal_loan_high_score_button_wedding_label,
        iconRes = R.drawable.ic_art_celebration,
        contentDescriptionRes = R.string.personal_loan_high_score_button_wedding_accessibility,
        clickType = "Wedding",
        purpose = PersonalLoanHighScoreApplicationReason.WEDDING
    ),
    MEDICAL(
        titleRes = R.string.personal_loan_high_score_button_medical_label,
        iconRes = R.drawable.ic_art_medical,
        contentDescriptionRes = R.string.personal_loan_high_score_button_medical_accessibility,
        clickType = "Medical",
        purpose = PersonalLoanHighScoreApplicationReason.MEDICAL
    ),
    SWIMMING_POOL(
        titleRes = R.string.personal_loan_high_score_button_swimming_pool_label,
        iconRes = R.drawable.ic_art_beach_ball,
        contentDescriptionRes = R.string.personal_loan_high_score_button_swimming_pool_accessibility,
        clickType = "Swimming Pool",
        purpose = PersonalLoanHighScoreApplicationReason.SWIMMING_POOL
    ),
    /**
     * OTHER is declared last, so values() and ordinal put it after the five named purposes;
     * reordering the entries changes that order for any code that iterates them.
     */
    OTHER(
        titleRes = R.string.personal_loan_high_score_button_other_label,
        iconRes = R.drawable.ic_art_other_money,
        contentDescriptionRes = R.string.personal_loan_high_score_button_other_accessibility,
        clickType = "Other",
        purpose = PersonalLoanHighScoreApplicationReason.OTHER
    ),
}
