/*
 * Fetches payment history data through the network interactor and shapes it for the screens. The
 * monthly breakdown path loads one statement by id. The history path zips card details with secure
 * statements, so PaymentHistoryState is built only after both Singles succeed, and building it
 * throws if the card details yield no credit card.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import app.valnerex.model.toCreditCard
import app.cashback.mapPairResponse
import com.calravex.cashbase.util.mapSuccess
import app.valnerex.model.CBCard
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownAction
import response.ApiResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single

class CBPaymentHistoryRepository(private val networkInteractor: ValneRexNetworkInteractor,
	private val historyInteractor: PaymentHistoryInteractor) {

	/**
	 * statementId goes straight to getCreditCardStatement, and mapSuccess wraps the result in a
	 * MonthlyBreakdownAction.
	 */
	fun getMonthlyBreakdownAction(statementId: String): Single<ApiResponse<MonthlyBreakdownAction, ApiError>> {
		return networkInteractor.getCreditCardStatement(statementId)
			.mapSuccess { MonthlyBreakdownAction(it) }
	}

	// Loads cards and statements together and builds the header and items from both
	fun getPaymentHistoryStateAsync(): Single<ApiResponse<PaymentHistoryState, ApiError>> = io.reactivex.rxkotlin.Singles.zip(
		networkInteractor.getCardDetails(),
		networkInteractor.getSecureCardStatements()
	).mapPairResponse { cards, statements ->
		PaymentHistoryState(historyInteractor.buildPendingPayments(statements,
				cards.toCreditCard() ?: throw IllegalStateException()),
			historyInteractor.buildStatementItems(statements))
	}

}
