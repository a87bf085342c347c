package com.calravex.util

import com.calravex.sdk.model.CashCardInfo
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard

/**
 * A view of a cash card with its number, expiry and CVV, shown in the state the card's info gives
 * (CashCardInfo.viewState).
 */
interface CardWithDetailsView {

    fun isCardFrozen(): Boolean

    fun showStateFrozen()

    fun showStateActiveDetailsHidden()

    fun showStateActiveDetailsShown()

    fun updateCardDetails(response: CardDetailsResponse?)

    fun updateCardStatus(newStatus: ManageCardsResponseCard.StatusEnum)

    /**
     * Shows the state of cardInfo. A card not activated yet shows with its details hidden, as an
     * active card whose details were not loaded.
     */
    fun setCardState(cardInfo: CashCardInfo) {
        when (cardInfo.viewState) {
            CardState.FROZEN -> showStateFrozen()
            CardState.ACTIVE_SHOWN -> showStateActiveDetailsShown()
            CardState.ACTIVE_HIDDEN, CardState.INACTIVE -> showStateActiveDetailsHidden()
        }
    }
}
