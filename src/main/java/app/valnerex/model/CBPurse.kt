/*
 * Holds the status and balance of a credit-purse card.
 */
package app.valnerex.model

import com.stack.api.swagger.models.ManageCardsResponseCard

data class CBPurse(
    val status: ManageCardsResponseCard.StatusEnum,
    val balance: Double,
)
