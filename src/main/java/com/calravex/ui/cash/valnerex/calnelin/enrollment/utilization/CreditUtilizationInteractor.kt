/*
 * Gets the utilization starting value from card details: it loads them from CashCardRepository,
 * converts the response to a credit card and returns that card's credit limit wrapped in
 * CashCardState.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import app.valnerex.model.toCreditCard
import app.autopay.CashCardRepository
import com.stack.api.swagger.models.ManageCardsResponse
import io.reactivex.Single
import app.wrapper.CashCardState
import app.cashback.mapResponse
import network.error.ErrorDetails
import javax.inject.Inject

class CreditUtilizationInteractor @Inject constructor(
        private val networkInteractor: CashCardRepository
) {

    /**
     * Null when the response yields no credit card or the card has no limit.
     */
    private fun cardCreditLimit(it: ManageCardsResponse) = it.toCreditCard()?.creditLimit

    fun fetchUtilization(forceRefresh: Boolean = false): Single<CashCardState<Double?, ErrorDetails>> =
            networkInteractor.loadCardDetails(forceRefresh).mapResponse { cardCreditLimit(it) }
}
