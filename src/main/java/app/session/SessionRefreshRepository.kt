package app.session

import app.autopay.CashCardRepository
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
     * The opt-in answers no body (a null Void value), so its answer is handed on as it comes.
     */
    fun refreshSession(): Single<CashCardState<Void, ErrorDetails>> = networkInteractor.fetchBoosterState()
}
