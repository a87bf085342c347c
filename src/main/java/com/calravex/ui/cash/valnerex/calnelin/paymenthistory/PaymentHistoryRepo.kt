package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import app.valnerex.model.toCreditCard
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownItem
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import app.autopay.CashCardRepository
import app.cashback.mapPairResponse
import app.cashback.mapResponse

class PaymentHistoryRepo(
    private val networkInteractor: CashCardRepository,
    private val historyInteractor: PaymentHistoryInteractor,
) {

    fun getStatementTransactions(statementId: String): Single<MonthlyBreakdownItem> {
        return networkInteractor.fetchStatementById(statementId).mapResponse { transactions ->
            MonthlyBreakdownItem(transactions)
        }
    }

    fun loadPaymentHistory(): Single<PaymentHistoryState> {
        // zip waits for both cards and statements. If either source fails, the combined Single
        // fails.
        return Singles.zip(networkInteractor.fetchCards(), networkInteractor.fetchStatements())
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
