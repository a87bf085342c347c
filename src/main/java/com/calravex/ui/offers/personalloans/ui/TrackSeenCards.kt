package com.calravex.ui.offers.personalloans.ui

import com.calravex.analytics.AnalyticsItem

// Reports each card of the snapshot once; cards already seen are skipped.
internal fun trackSeenCards(
    snapshot: List<Any?>,
    fragment: PersonalLoansOffersFragment,
) {
    snapshot.forEach { item ->
        if (item !in fragment.seenCards && item is AnalyticsItem) {
            // Recorded before tracking, so a card repeated later in the same snapshot is skipped
            // too.
            fragment.seenCards.add(item)
            fragment.viewModel.trackCardSeen(item)
        }
    }
}
