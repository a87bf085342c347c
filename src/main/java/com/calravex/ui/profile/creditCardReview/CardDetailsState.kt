/*
 * Holds the two card-details outcomes: one chosen card, or dismissal.
 */
package com.calravex.ui.profile.creditCardReview

sealed class CardDetailsState {
    data class CardDetailsSelected(val creditCardList: CreditCardsItem) : CardDetailsState()

    object CardDetailsDismissed : CardDetailsState()
}
