package com.calravex.ui.items.creditcards

import com.calravex.sdk.model.CreditCard

/**
 * Credit Card Carousel Module Item
 */
data class CreditCardCarouselModuleItem(
    val cards: List<CreditCard>,
    val maxVisibleCards: Int,
    val moduleIndex: Int,
    val moduleName: String,
    val subtitle: CharSequence,
    val title: CharSequence,
    val vertical: String
)
