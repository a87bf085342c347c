package response

import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard

/**
 * The physical card of a manage-cards response, as the cash dashboard reads it. [isActive] is
 * true while a replacement card is in transition and waits to be activated.
 */
class CardInfo(
    val lastFourDigits: String?,
    val expirationDate: String?,
    val isActive: Boolean,
    val availableBalance: Double
)

/** The response's first physical card as a [CardInfo], or null when it has none. */
fun toCardInfo(response: ManageCardsResponse): CardInfo? =
    response.cards?.firstOrNull { it.type == ManageCardsResponseCard.TypeEnum.PHYSICAL }?.let {
        CardInfo(it.lastFourDigits, it.expiry, it.isInTransition == true, it.balance?.toDouble() ?: 0.0)
    }
