/*
 * Callbacks that the credit card review screens raise toward their host; each has an empty default
 * body, so implementers override only what they need.
 */
package com.calravex.ui.profile.creditCardReview

interface CreditCardReviewListener {

    fun onContinue() {}
    fun onCardSelected(item: SelectedCardItem?) {}
    fun onCardDetailsSelected(creditCardsItem: CreditCardsItem) {}
    fun navigateToPreviousPageForSelectCard() {}
    fun navigateToPreviousPageForCardDetails() {}
    fun onReviewClicked() {}
    fun onCardsChanged(creditCardsItem: CreditCardsItem) {}
    fun onClose(){}
}
