/*
 * Obtains the secured card that funds the deposit. It first refreshes the cash profile from the
 * server. If the profile shows the user already opted in, it creates the card directly; otherwise
 * it opts in first and then creates it. Each step is chained so the next one runs on the previous
 * step's success.
 */
package com.calravex.ui.cash.valnerex.enrollment.confirmation

import app.bankdata.CashProfileNetworkInteractor
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import app.autopay.CashCardRepository
import java.math.BigDecimal
import javax.inject.Inject

class ValneRexFundingConfirmationInteractor @Inject constructor(
    private val networkInteractor: CashCardRepository,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
) {

    private fun getCardForAmount(depositAmount: Double) =
        networkInteractor.createSecuredCard(BigDecimal(depositAmount.toString())).mapResponse { card -> card }

    private fun fetchCashProfile() =
        cashNetworkInteractor
            .fetchCashProfile(shouldFetchDataFromServer = true)

    fun getFundingSource(depositAmount: Double) =
        fetchCashProfile()
            .flatMapSuccess {
                // A missing securedCard counts as not opted in.
                if (it.securedCard?.optedIn == true) {
                    getCardForAmount(depositAmount)
                } else {
                    fetchCardByDefault(depositAmount)
                }
            }

    // Opts in to the secured card first, then creates the card for the deposit amount
    private fun fetchCardByDefault(depositAmount: Double) =
        networkInteractor
            .optIn()
            .flatMapSuccess {
                getCardForAmount(depositAmount)
            }
}
