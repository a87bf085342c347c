/*
 * Posts a deposit amount through the card repository. Through mapResponse, it clears the cached
 * manage-cards response in the state holder and passes the deposit response on unchanged. Nothing
 * is posted until the returned Single is subscribed.
 */
package com.calravex.ui.cash.valnerex.funding.depositconfirmation

import com.stack.api.swagger.models.SecuredCardDepositResponse
import app.cashback.mapResponse
import app.valnerex.model.ValneRexStateHolder
import io.reactivex.Single
import app.wrapper.CashCardState
import app.autopay.CashCardRepository
import network.error.ErrorDetails
import javax.inject.Inject

class ValneRexIncreaseDepositInteractor @Inject constructor(
    private val cbNetworkInteractor: CashCardRepository,
    private val accountManager: ValneRexStateHolder
) {
    /**
     * Clearing is only a side effect; the response is returned as it is, so the caller still
     * receives it.
     */
    private fun clearAccountAndPass(response: SecuredCardDepositResponse): SecuredCardDepositResponse {
        accountManager.clearManageCardsResponse()

        return response
    }

    fun createDeposit(amount: Double): Single<CashCardState<SecuredCardDepositResponse, ErrorDetails>> {
        return cbNetworkInteractor.postDeposit(amount)
            .mapResponse {
                return@mapResponse clearAccountAndPass(it)
            }
    }
}
