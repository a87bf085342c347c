/*
 * Builds a PaymentState from the card, statement, purse and cash card held by ValneRexStateHolder
 * and publishes it on stateSubject. It can later send a chosen state's amount to
 * CashCardRepository. dispatch reads the holder and calls computeState, and submitPayment takes a
 * state back and picks the payment source from its type. Missing data or an unmatched action
 * yields NoBalance, and only the four payment states reach the network.
 */
package app.payment2

import app.autopay.CashCardRepository
import app.valnerex.model.CBCard
import app.valnerex.model.CBPurse
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.toCreditCard
import app.valnerex.model.toCreditPurse
import app.cashback.ResourceText
import app.wrapper.CashCard
import app.wrapper.CashCardError
import app.wrapper.toCashCard
import app.wrapper.CashCardState
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.CreditCardStatement
import events.BehaviorEventBus
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import io.reactivex.Single
import network.error.ErrorResponse2
import org.threeten.bp.LocalDate
import network.error.ErrorDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentSubmitter @Inject constructor(
    private val accountManager: ValneRexStateHolder,
    private val networkInteractor: CashCardRepository
) {
    /**
     * Each state computed by dispatch is emitted here for observers.
     */
    val stateSubject = BehaviorEventBus<PaymentState>()

    /**
     * The purse and cash card both come from manageCardsResponse. When it is null, every derived
     * value is null and the result is NoBalance.
     */
    fun dispatch(action: PaymentAction) {
        val creditCard = accountManager.manageCardsResponse?.let { it.toCreditCard() }
        val currentStatement = accountManager.statementsState?.getCurrentStatement()
        val creditPurse = accountManager.manageCardsResponse?.let { it.toCreditPurse() }
        val cashCard = accountManager.manageCardsResponse?.let { it.toCashCard() }
        stateSubject.emit(
            computeState(action, creditCard, currentStatement, creditPurse, cashCard)
        )
    }

    fun computeState(
        action: PaymentAction,
        creditCard: CBCard?,
        currentStatement: CreditCardStatement?,
        creditPurse: CBPurse?,
        cashCard: CashCard?
    ): PaymentState {
        // A missing card, delinquency or due amount counts as zero, so these flags are false
        // rather than failing on null.
        val hasDelinquentBalance = (creditCard?.delinquency?.dueAmount ?: 0.0) > 0.0
        val hasStatementBalance = (currentStatement?.remainingStatementBalance ?: 0.0) > 0.0

        return if (creditPurse == null) {
            PaymentState.NoBalance(action.amount)
        } else if (cashCard == null) {
            PaymentState.NoBalance(action.amount)
        } else if (currentStatement == null) {
            // no balance
            PaymentState.NoBalance(action.amount)
        } else if (action is PaymentAction.PayDelinquentAction && hasDelinquentBalance) {
            // late
            val lastPaymentDate = LocalDate.now()
                .minusDays(creditCard!!.delinquency!!.totalDays.toLong())
            // The due date is set back by the delinquent day count and marked late; for example,
            // 10 days gives ten days before today. The !! cannot fail, because
            // hasDelinquentBalance is true only when the card and its delinquency exist.
            action.createState(creditPurse, cashCard, lastPaymentDate, true)
        } else if (action is PaymentAction.PayStatementBalanceAction && hasStatementBalance) {
            action.createState(
                creditPurse,
                cashCard,
                currentStatement.paymentDueDate,
                false
            )
        } else if (action is PaymentAction.ReviewPaymentReportedAction) {
            // A review needs no positive balance. It reports the action amount, the purse balance
            // and the statement's payment date.
            PaymentState.ReviewPayment(
                action.amount,
                creditPurse.balance,
                currentStatement.paymentDate
            )
        } else {
            PaymentState.NoBalance(action.amount)
        }
    }

    /**
     * Vault states pay from the credit purse and cash states from the physical source. Every other
     * state resolves at once to a CashCardError without calling the network.
     */
    fun submitPayment(paymentState: PaymentState): Single<CashCardState<SecuredCardPaymentResponse, ErrorDetails>> =
        when (paymentState) {
            is PaymentState.FullPaymentFromVault,
            is PaymentState.PartialPaymentFromVault ->
                networkInteractor.makePayment(
                    paymentState.amount,
                    Body9.SourceEnum.CREDIT_PURSE
                )

            is PaymentState.FullPaymentFromCash,
            is PaymentState.PartialPaymentFromCash ->
                networkInteractor.makePayment(paymentState.amount, Body9.SourceEnum.PHYSICAL)

            else -> Single.just<CashCardState<SecuredCardPaymentResponse, ErrorDetails>>(
                CashCardError(
                    ErrorResponse2(
                        CashGlobalServerError.UNMAPPED,
                        ResourceText("you cannot submit payment if no fund or balance.")
                    )
                )
            )
        }
}
