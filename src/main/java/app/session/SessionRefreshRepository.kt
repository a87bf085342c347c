package app.session

import app.autopay.CashCardRepository
import app.cashback.mapResponse
import app.wrapper.CashCardState
import io.reactivex.Single
import state.UserState
import network.error.ErrorDetails
import javax.inject.Inject

class SessionRefreshRepository @Inject constructor(
    private val networkInteractor: CashCardRepository,
    private val sessionManager: UserState
) {

    /**
     * The mapping lambda returns its input unchanged, so only mapResponse's own handling applies.
     */
    fun refreshSession(): Single<CashCardState<Void, ErrorDetails>> = networkInteractor.fetchBoosterState()
        .mapResponse {
            it
        }
}
