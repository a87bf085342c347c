/*
 * Immutable snapshot of the stepwise personal loan form: the answers entered so far, the current
 * section, trigger and completion flags for each section, and whether each option list is
 * expanded.
 */
package com.calravex.ui.views.personalloan

import personalloan.PersonalInfo

data class PersonalLoanFormState(
    val personalInfo: PersonalInfo? = null,
    val selectedLivingSituation: ResidenceType? = null,
    val selectedEmploymentStatus: EmploymentType? = null,
    val income: Int = 0,
    val isConsentAgreed: Boolean = false,

    val currentStep: PersonalLoanSection = PersonalLoanSection.PersonalSection,

    val isTriggerPersonal: Boolean = false,
    val isTriggerLiving: Boolean = false,
    val isTriggerEmployment: Boolean = false,

    val isPersonalInfoConfirmed: Boolean = false,
    val isLivingCompleted: Boolean = false,
    val isEmploymentCompleted: Boolean = false,

    val isShowAllLivingOptions: Boolean = true,
    val isShowAllEmploymentOptions: Boolean = true
)
