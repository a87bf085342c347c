package app.creditcard

/**
 * Maps credit cards to the list items the offer screens show.
 */
interface CardMapper : CardViewModelProvider
