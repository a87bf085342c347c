/*
 * Sends fund and withdraw requests for an account and turns a fetched cash profile into an
 * AccountBalance. Every call returns a Single from either the request executor or the profile
 * interactor.
 */
package app.bankdata

import app.cashprofile.api.FundAccountRequest
import app.cashprofile.api.WithdrawFromAccountRequest
import app.cashback.mapResponse
import app.network.client.StackApiClient
import app.wrapper.CashCardState
import com.stack.api.swagger.models.InlineResponse204
import io.reactivex.Single
import network.error.ErrorDetails
import javax.inject.Inject

class CashProfileRepository @Inject constructor(
        override val apiRequestCreator: StackApiClient,
        private val networkInteractor: CashProfileNetworkInteractor
) : ApiRepository {

    var loaded = false
    var isRefreshing = false

    /**
     * Both money calls are typed by their requests to InlineResponse204.
     */
    fun fundAccount(accountId: String, amount: Double): Single<CashCardState<InlineResponse204, ErrorDetails>> {
        return executeRequest(FundAccountRequest(accountId, amount))
    }

    fun withdrawFromAccount(accountId: String, amount: Double): Single<CashCardState<InlineResponse204, ErrorDetails>> {
        return executeRequest(WithdrawFromAccountRequest(accountId, amount))
    }

    /**
     * Fetches a balance object for the user.
     */
    fun fetchAccountBalance() =
            networkInteractor.fetchCashProfile(true)
            .mapResponse {
                // A profile without last four digits gives an empty string, so AccountBalance
                // never holds null there; the balance passes through unchanged.
                AccountBalance(it.lastFourDigits ?: "", it.balance)
            }

}
