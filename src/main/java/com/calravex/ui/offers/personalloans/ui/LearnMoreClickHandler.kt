package com.calravex.ui.offers.personalloans.ui

/**
 * Takes no arguments; each invocation calls onDorviRelLearnMoreClick once.
 */
internal class LearnMoreClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLexingtonLawClicked()
    }
}
