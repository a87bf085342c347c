package app.session

import app.autopay.CashCardRepository
import app.cashback.mapResponse
import io.reactivex.Single
import state.UserState

class SessionRefreshRepository(
    private val networkInteractor: CashCardRepository,
    private val sessionManager: UserState
) {

    /**
     * The mapping lambda returns its input unchanged, so only mapResponse's own handling applies.
     */
    fun refreshSession(): Single<Void> = networkInteractor.fetchBoosterState()
        .mapResponse {
            it
        }
}
