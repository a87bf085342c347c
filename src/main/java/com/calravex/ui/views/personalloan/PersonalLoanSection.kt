/*
 * Orders the four loan application steps: Personal is 1, Living 2, Employment 3 and Income 4.
 */
package com.calravex.ui.views.personalloan

sealed class PersonalLoanSection(val step: Int) {
   data object PersonalSection : PersonalLoanSection(step = 1)
   data object LivingSection : PersonalLoanSection(step = 2)
   data object EmploymentSection : PersonalLoanSection(step = 3)
   data object IncomeSection : PersonalLoanSection(step = 4)
}
