/*
 * Holds the fields of one card taken from a card response, with its balance converted to Double.
 */
package app.wrapper

import com.stack.api.swagger.models.Address
import com.stack.api.swagger.models.ManageCardsResponseCard

data class CashCard(
    val status: ManageCardsResponseCard.StatusEnum,
    val lastFourDigits: String?,
    val address: Address?,
    val balance: Double,
    val isShipped: Boolean,
    val inTransition: Boolean,
    val expiryDate: String?
)
