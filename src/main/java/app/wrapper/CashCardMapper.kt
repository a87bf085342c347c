package app.wrapper

import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard

// Maps the first physical card of the response, if any
fun ManageCardsResponse.toCashCard(): CashCard? {
    // A null card list, or one with no physical card, gives null.
    val physicalCard = cards?.firstOrNull {
                it.type == ManageCardsResponseCard.TypeEnum.PHYSICAL }

    return physicalCard?.run {
        CashCard(status, lastFourDigits, address, balance.toDouble(), isShipped, isInTransition, expiry)
    }
}

/**
 * The same mapping for callers that name it through the object.
 */
object CashCardMapper {
    fun toCashCard(response: ManageCardsResponse): CashCard? = response.toCashCard()
}
