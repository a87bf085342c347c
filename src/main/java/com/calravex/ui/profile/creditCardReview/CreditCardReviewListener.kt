package com.calravex.ui.profile.creditCardReview

interface CreditCardReviewListener {

    fun onContinue() {}
    fun onCardSelected(item: SelectedCardItem) {}
    fun onReviewClicked() {}
    fun onCardsChanged(creditCardsItem: CreditCardsItem) {}
    fun onClose(){}
}
