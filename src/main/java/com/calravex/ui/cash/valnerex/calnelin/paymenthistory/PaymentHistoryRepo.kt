/*
 * Fetches card data through CashCardRepository and shapes it into screen states. The transactions
 * of one statement become a MonthlyBreakdownAction. Card details plus the statement list become a
 * PaymentHistoryState, whose pending and history items are built by PaymentHistoryInteractor.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import app.valnerex.model.toCreditCard
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownAction
import io.reactivex.Single
import app.wrapper.CashCardState
import io.reactivex.rxkotlin.Singles
import app.autopay.CashCardRepository
import app.cashback.mapPairResponse
import app.cashback.mapResponse
import network.error.ErrorDetails
import javax.inject.Inject

class PaymentHistoryRepo @Inject constructor(
    private val networkInteractor: CashCardRepository,
    private val historyInteractor: PaymentHistoryInteractor,
) {

    fun getStatementTransactions(statementId: String): Single<CashCardState<MonthlyBreakdownAction, ErrorDetails>> {
        return networkInteractor.fetchStatementById(statementId).mapResponse { transactions ->
            MonthlyBreakdownAction(transactions)
        }
    }

    fun loadPaymentHistory(): Single<CashCardState<PaymentHistoryState, ErrorDetails>> {
        // Singles.zip waits for both requests and fails if either one fails. Inside the mapping,
        // if toCreditCard yields null, IllegalStateException is thrown instead of building a
        // state, and buildStatementItems is not reached.
        return Singles.zip(networkInteractor.loadCardDetails(), networkInteractor.fetchStatements())
            .mapPairResponse { cards, statements ->
                PaymentHistoryState(
                    upcomingPaymentItems = historyInteractor.buildPendingPayments(
                        statements = statements,
                        boosterCard = cards.toCreditCard()
                            ?: throw IllegalStateException()
                    ),
                    paymentHistoryItems = historyInteractor.buildStatementItems(statements)
                )
            }
    }
}
