/*
 * Models the card list as loaded cards, still loading, or empty.
 */
package com.calravex.ui.profile.creditCardReview

sealed class CardListState {
    data class CardSelected(val creditCardList: List<CreditCardsItem>) : CardListState()


    object Loading : CardListState()
    object Empty : CardListState()
}
