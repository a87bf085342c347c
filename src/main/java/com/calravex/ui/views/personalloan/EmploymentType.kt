/*
 * Lists the employment choices for a loan form. Each entry pairs a code, a string resource for its
 * label and a click type for events. In all four entries the code is the same as the constant
 * name.
 */
package com.calravex.ui.views.personalloan

import androidx.annotation.StringRes
import com.calravex.R

enum class EmploymentType(
    val code: String,
    @param:StringRes val labelRes: Int,
    val clickType: String,
) {
    EMPLOYMENT(
        code = "EMPLOYMENT",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_employment_values_employed,
        clickType = "Employed"
    ),
    UNEMPLOYMENT(
        code = "UNEMPLOYMENT",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_employment_values_unemployed,
        clickType = "Not employed"
    ),
    MILITARY(
        code = "MILITARY",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_employment_values_military,
        clickType = "Military"
    ),
    RETIRED_BENEFITS(
        code = "RETIRED_BENEFITS",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_form_employment_values_retired_benefits,
        clickType = "Retired benefits"
    ),
}
