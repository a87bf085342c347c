/*
 * Shows the suggested cards credit usage tooltip as an alert whose button carries the localized
 * done text.
 */
package com.calravex.ui.presenters.overview

import com.calravex.R

internal suspend fun OverviewPresenter.showSuggestedCardsCreditUsageTooltip(view: OverviewView) {
    val text = stringProvider.getString(R.string.suggested_cards_credit_usage_tooltip)
    val buttonText = stringProvider.getString(R.string.done_caps)
    view.showAlert(text, buttonText)
}
