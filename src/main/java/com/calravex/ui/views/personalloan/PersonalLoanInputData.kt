/*
 * Bundles a loan applicant's optional personal info with income and the chosen living and
 * employment options.
 */
package com.calravex.ui.views.personalloan

import personalloan.PersonalInfo

data class PersonalLoanInputData (
    val personalInfo: PersonalInfo?,
    val income: Int,
    val selectedLivingSituation: String,
    val selectedEmploymentStatus: String
)
