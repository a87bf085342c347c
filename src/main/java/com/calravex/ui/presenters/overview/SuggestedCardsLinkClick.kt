/*
 * Shows the how-is-this-calculated tooltip when the clicked link text matches the localized learn
 * more link string.
 */
package com.calravex.ui.presenters.overview

import com.calravex.R

internal fun OverviewPresenter.showSuggestedCardsLinkTooltip(
    linkText: String,
    view: OverviewView
) {
    val linkTextPremium = stringProvider
        .getString(R.string.suggested_cards_learn_more_link)
    // The check is an exact match against the current localized text, so any other link text is
    // ignored and shows nothing.
    if (linkText == linkTextPremium) {
        val body = stringProvider
            .getString(R.string.suggested_cards_how_is_this_calculated_tooltip_body)
        val closeButton = stringProvider
            .getString(R.string.suggested_cards_how_is_this_calculated_tooltip_close_button)
        val title = stringProvider
            .getString(R.string.suggested_cards_how_is_this_calculated_tooltip_title)
        view.showTooltip(body, closeButton, title)
    }
}
