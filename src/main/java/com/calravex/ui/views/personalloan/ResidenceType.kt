/*
 * Lists the residence choices for a loan form. Each code matches its constant name, and each click
 * type starts with "Select ".
 */
package com.calravex.ui.views.personalloan

import androidx.annotation.StringRes
import com.calravex.R

enum class ResidenceType(
    val code: String,
    @param:StringRes val labelRes: Int,
    val clickType: String, // Click event type
) {
    OWN(
        code = "OWN",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_home_owner_values_homeowner,
        clickType = "Select Own"
    ),
    RENT(
        code = "RENT",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_home_owner_values_renter,
        clickType = "Select Rent"
    ),
    /**
     * The code is the same "OTHER" string as LoanPurpose.OTHER, but the two are separate enums.
     */
    OTHER(
        code = "OTHER",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_home_owner_values_other,
        clickType = "Select Other"
    ),
}
