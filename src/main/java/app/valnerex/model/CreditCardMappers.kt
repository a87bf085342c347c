/*
 * Maps a card-management response into CBCard and CBPurse by taking the first card of the matching
 * type, and adds derived balance and delinquency checks on CBCard. The object forwards to the
 * extension, so both forms give the same result.
 */
package app.valnerex.model

import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import kotlin.math.abs

/**
 * Returns null when no card has type CREDIT; if several do, only the first is used. A missing
 * limit becomes 0.0 and missing last four digits an empty string.
 */
fun ManageCardsResponse.toCreditCard(): CBCard? =
    cards.firstOrNull { it.type == ManageCardsResponseCard.TypeEnum.CREDIT }
        ?.let { card ->
            CBCard(
                status = card.status,
                balance = card.balance.toDouble(),
                creditLimit = card.creditLimit ?: 0.0,
                creditUtilization = card.creditUtilization.toDouble(),
                closingDate = card.closingDate,
                delinquency = card.delinquency,
                last4Digits = card.lastFourDigits ?: ""
            )
        }

fun ManageCardsResponse.toCreditPurse(): CBPurse? =
    cards.firstOrNull { it.type == ManageCardsResponseCard.TypeEnum.CREDIT_PURSE }
        ?.let { card ->
            CBPurse(
                status = card.status,
                balance = card.balance.toDouble()
            )
        }

val CBCard.absoluteBalance: Double
    get() = abs(balance)

/**
 * Delinquent only when a delinquency exists and its due amount is above zero; a null due amount
 * counts as 0.0, so it gives false.
 */
val CBCard.isDelinquent: Boolean
    get() = delinquency != null && (delinquency.dueAmount ?: 0.0) > 0.0

/**
 * The same mappings for callers that name them through the object.
 */
object CreditCardMappers {
    fun toCreditCard(response: ManageCardsResponse): CBCard? = response.toCreditCard()
}
