/*
 * Adapts onCopyUrlToClipboard to a (String, String?) -> Unit value; a null title is passed on as
 * is.
 */
package com.calravex.ui.offers.personalloans.ui

internal class LinkLongClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (String, String?) -> Unit {
    override fun invoke(url: String, title: String?) {
        viewModel.onCopyUrlToClipboard(url, title)
    }
}
