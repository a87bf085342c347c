package personalloan

import com.calravex.ui.views.personalloan.PersonalLoanFormState

/**
 * The personal loan form card of the offers list, with what the user entered so far.
 */
data class PLFormUiModel(val formState: PersonalLoanFormState)
