/*
 * Wraps a card response with optionally fetched card details and derives one display state from
 * the card's status and from whether details are present.
 */
package com.calravex.sdk.model

import com.calravex.util.CardState
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import java.io.Serializable

class CashCardInfo(val cardResponse: ManageCardsResponseCard, var cardDetails: CardDetailsResponse? = null) : Serializable {

    /**
     * ISSUED_INACTIVE maps to INACTIVE and INACTIVE maps to FROZEN. ACTIVE maps to ACTIVE_SHOWN
     * only when cardDetails is non-null.
     */
    val viewState : CardState get() = when(cardResponse.status) {
        ManageCardsResponseCard.StatusEnum.ISSUED_INACTIVE -> CardState.INACTIVE
        ManageCardsResponseCard.StatusEnum.ACTIVE -> when (cardDetails){
            null -> CardState.ACTIVE_HIDDEN
            else -> CardState.ACTIVE_SHOWN
        }
        ManageCardsResponseCard.StatusEnum.INACTIVE -> CardState.FROZEN
        null -> TODO("Woah! null")
    }

    /** Updates the card status and drops the card details unless the card is active and shown. */
    fun setStatus(status: ManageCardsResponseCard.StatusEnum) {
        cardResponse.status = status

        // viewState is read after the status write, so switching ACTIVE to INACTIVE gives FROZEN
        // and clears the details.
        if (viewState != CardState.ACTIVE_SHOWN) {
            cardDetails = null
        }
    }
}
