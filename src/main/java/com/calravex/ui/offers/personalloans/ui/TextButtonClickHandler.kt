/*
 * Routes every tapped text button item to the view model's onFailureCtaClicked, whatever the
 * button is.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.textbutton.TextButtonItem

/**
 * Handles taps on text button items
 */
internal class TextButtonClickHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (TextButtonItem) -> Unit {
    override fun invoke(buttonItem: TextButtonItem) {
        viewModel.onFailureCtaClicked(buttonItem)
    }
}
