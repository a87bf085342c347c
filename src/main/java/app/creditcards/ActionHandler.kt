package app.creditcards

/** Handles the "see all credit cards" button of a card list. */
interface ActionHandler {
    fun onSeeAllClicked(item: SeeAllCreditCardsItem)
}
