/*
 * Groups a list of credit card items under a title and a subtitle.
 */
package com.calravex.ui.items.preApprovedCreditCards

import com.calravex.ui.items.creditcards.CreditCardItem

data class CreditPreApprovedItem(
    val items: List<CreditCardItem>,
    val title: String,
    val subtitle: String
)
