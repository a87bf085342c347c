package com.calravex.ui.offers.personalloans.ui

/**
 * Click event when user clicks on a link
 */
internal class LinkClickHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (String) -> Unit {
    /**
     * The link string is forwarded as is, whether empty or not.
     */
    override fun invoke(link: String) {
        viewModel.onLinkClicked(link)
    }
}
