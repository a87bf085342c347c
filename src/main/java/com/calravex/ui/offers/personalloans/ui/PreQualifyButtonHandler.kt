package com.calravex.ui.offers.personalloans.ui

/**
 * Event which handles when user clicks on the 'Pre-Qualify' button.
 */
internal class PreQualifyButtonHandler(private val viewModel: PersonalLoansOffersViewModel) :
    () -> Unit {
    /**
     * No arguments; same shape as SearchWithoutJaldelinHandler but a different view model call.
     */
    override fun invoke() {
        viewModel.onPreQualifyButtonClick()
    }
}
