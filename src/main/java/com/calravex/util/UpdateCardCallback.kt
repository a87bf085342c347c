package com.calravex.util

import com.calravex.sdk.model.CreditCard

/**
 * Update Card Callback
 */
interface UpdateCardCallback {
    /**
     * Call when card has been updated
     */
    fun onCardUpdated(cardId: Int, updatedCard: CreditCard)
}
