package com.calravex.ui.views.personalloan

/**
 * step gives each section's 1-based position in the flow.
 */
sealed class PersonalLoanSection(val step: Int) {
   data object Personal : PersonalLoanSection(step = 1)
   data object Living : PersonalLoanSection(step = 2)
   data object Employment : PersonalLoanSection(step = 3)
   data object Income : PersonalLoanSection(step = 4)
}
