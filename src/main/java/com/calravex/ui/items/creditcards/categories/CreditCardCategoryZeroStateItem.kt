package com.calravex.ui.items.creditcards.categories

/**
 * Data model for the zero state item shown when no credit cards are available for a category.
 *
 * @property categoryName The category that has no cards.
 *                This will be displayed in the description text.
 */
data class CreditCardCategoryZeroStateItem(
    val categoryName: String,
    val moduleName: String? = null
)
