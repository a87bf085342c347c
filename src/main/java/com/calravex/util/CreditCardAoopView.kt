package com.calravex.util

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * An actions-and-offers card that also shows a credit card's data.
 */
interface CreditCardAoopView : AoopView {
    fun updateCreditCardItem(item: CreditCardDataItem)
}
