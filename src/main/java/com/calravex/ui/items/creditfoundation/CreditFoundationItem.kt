/*
 * Plain data holder for a credit foundation row: page, first name, cards, and position values.
 */
package com.calravex.ui.items.creditfoundation

import com.calravex.sdk.model.CreditCard

data class CreditFoundationItem(
    val pageName: String,
    val firstName: String,
    val creditCards: List<CreditCard>,
    val accountSize: Int,
    val nextOfferPosition: Int,
    val position: Int
)
