/*
 * Books a secured card deposit for a given amount and returns the API result as a Single. The call
 * goes to the network interactor, and the lambda passed to RxUtils.mapSuccess clears the state
 * holder's manage-cards response, then returns the response it received unchanged.
 */
package com.calravex.ui.cash.valnerex.funding.depositconfirmation

import com.calravex.cashbase.util.RxUtils
import app.valnerex.model.ValneRexStateHolder
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.stack.api.swagger.models.SecuredCardDepositResponse
import response.ApiResponse2 as ApiResult
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single

class ValneRexIncreaseDepositConfirmationInteractor(
    cbNetworkInteractor: ValneRexNetworkInteractor,
    accountManager: ValneRexStateHolder
) {
    private val networkInteractor = cbNetworkInteractor
    private val accountManager = accountManager

    fun confirmIncreaseDeposit(amount: Double): Single<ApiResult<SecuredCardDepositResponse, ApiError>> {
        return RxUtils.mapSuccess(networkInteractor.createSecuredCardDeposit(amount)) {
            accountManager.clearManageCardsResponse()
            it
        }
    }

}
