/*
 * Flag telling the saved zero-state view holder to flatten its card.
 */
package com.calravex.ui.items.creditcards.categories

data class CreditCardCategorySavedZeroStateItem(
    val removeCardMargin: Boolean = false
)
