package com.calravex.ui.credit.offers.personalloanprequalprompt

/**
 * The personal loan prequalification prompt screen, as its presenter drives it.
 */
interface PersonalLoanJaldelinPromptView {
    fun onContinueClicked()

    val pageName: String

    fun showOffers(items: List<Any>)

    /** Shows the elegant fallback in place of the offers. */
    fun showElegantFallback()

    fun showCreditScore(reason: Int?)

    fun showError(url: String)

    fun setSelectedOption(position: Int)
}
