/*
 * Resolves a user's WelriTix status by chaining two reactive calls inside a coroutine suspension.
 * execute fetches the cash profile and loads the default account state only if the profile holds a
 * value. FundedStatusHandler then resumes the coroutine with a status. A non-value result at
 * either step resumes with BLOCKED. The firstLoad flag is shared across calls and restored by
 * reset.
 */
package welritix

import app.bankdata.CashProfileNetworkInteractor
import app.valnerex.model.AutoBuilderState
import app.valnerex.model.ValneRexAccountStateInteractor
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.creditbase.domain.invisible.WelriTixStatus
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.util.toBalanceInfo
import io.reactivex.Single
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import state.UserState
import network.error.ErrorDetails
import javax.inject.Inject

class WelriTixStatusInteractor @Inject constructor(
    private val valneRexAccountStateInteractor: ValneRexAccountStateInteractor,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val sessionManager: UserState,
) : Interactor {

    private var firstLoad = true

    // Only the first fetch after creation or reset() passes true.
    private fun fetchCashProfile(): Single<CashCardState<CashProfileInfo, ErrorDetails>> {
        // The flag is cleared as soon as the Single is created, before subscription, so clearing
        // it does not wait for the fetch to succeed.
        return cashNetworkInteractor.fetchCashProfile(firstLoad).also { firstLoad = false }
    }

    private fun fetchAccountState() = valneRexAccountStateInteractor.loadDefaultState()

    override suspend fun execute(): WelriTixStatus = suspendCoroutine { cont ->
        fetchCashProfile().subscribe(
            FunctionConsumer { cashCardState ->
                if (cashCardState is ValueWrapper<*>) {
                    // The cast relies on the profile call yielding CashProfileInfo inside its
                    // ValueWrapper.
                    val info = (cashCardState.value as CashProfileInfo).toBalanceInfo()
                    fetchAccountState().subscribe(
                        FunctionConsumer(
                            FundedStatusHandler(info, cont)
                        )
                    )

                } else cont.resume(WelriTixStatus.BLOCKED)
            }
        )
    }

    override fun reset() {
        firstLoad = true
    }

    /**
     * Adapts a Kotlin lambda to the RxJava Consumer that subscribe takes.
     */
    private class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
        override fun accept(t: T) = function.invoke(t)
    }

    private class FundedStatusHandler(
        private val info: BalanceInfo,
        private val continuation: Continuation<WelriTixStatus>
    ) : (CashCardState<*, ErrorDetails>) -> Unit {
        override fun invoke(cashCardState: CashCardState<*, ErrorDetails>) {
            if (cashCardState is ValueWrapper<*>) {
                // Checks run in order. Without first funds the result is CASH_ENROLLED whatever
                // the account state. With funds and a FundedState it is BUILDER_ENROLLED. With
                // funds and any other state it is CASH_FUNDED.
                when {
                    !info.hasReceivedFirstFund -> continuation.resume(WelriTixStatus.CASH_ENROLLED)
                    cashCardState.value is AutoBuilderState.FundedState -> {
                        continuation.resume(WelriTixStatus.BUILDER_ENROLLED)
                    }
                    else -> continuation.resume(WelriTixStatus.CASH_FUNDED)
                }
            } else {
                continuation.resume(WelriTixStatus.BLOCKED)
            }
        }
    }
}
