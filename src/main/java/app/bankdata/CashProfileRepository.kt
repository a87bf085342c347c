package app.bankdata

import app.cashprofile.api.FundAccountRequest
import app.cashprofile.api.WithdrawFromAccountRequest
import app.cashback.mapResponse
import app.network.client.StackApiClient
import io.reactivex.Single

class CashProfileRepository(
        override val apiRequestCreator: StackApiClient,
        private val networkInteractor: CashProfileNetworkInteractor
) : ApiRepository {

    /**
     * Neither flag is set in this class; callers own their values.
     */
    var loaded = false
    var refreshing = false

    fun fundAccount(accountId: String, amount: Double): Single<*> {
        return sendRequest(FundAccountRequest(accountId, amount))
    }

    fun withdrawFromAccount(accountId: String, amount: Double): Single<*> {
        return sendRequest(WithdrawFromAccountRequest(accountId, amount))
    }

    /**
     * Fetches a balance object for the user.
     */
    fun fetchAccountBalance() =
            networkInteractor.fetchCashProfile(true)
            .mapResponse {
                // Missing last four digits become an empty string; the balance is passed through
                // unchanged.
                AccountBalance(it.lastFourDigits ?: "", it.balance)
            }

}
