package listeners

import com.calravex.ui.profile.CreditFactor

/** Gets the taps on a credit factor in the credit manager's cards. */
interface CreditManagerPresenter {
    fun onCreditFactorClicked(creditFactor: CreditFactor)
}
