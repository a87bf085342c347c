/*
 * Sealed set of screen actions the details view model publishes. CardAction has a protected
 * constructor, so callers supply position, item and count through an anonymous subclass.
 */
package com.calravex.ui.credit.hostedapplication.details

import com.calravex.ui.items.creditcards.CreditCardItem

sealed class ActionState {
    data object Cancel : ActionState()
    abstract class CardAction protected constructor() : ActionState() {
        abstract val position: Int
        abstract val cardItem: CreditCardItem
        abstract val count: Int
    }
    data class ShowRatesAndFee(val url: String, val pageName: String) : ActionState()
    data object ShowEditorialDisclosure : ActionState()
    data object ShowProvidersTerms : ActionState()
}
