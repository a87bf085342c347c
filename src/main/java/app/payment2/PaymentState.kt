/*
 * View states for paying a balance, each a data class exposing amount through the sealed base so
 * renderers can read it without matching; an exhaustive when must handle all seven cases or use
 * else.
 */
package app.payment2

import state.ViewState
import org.threeten.bp.LocalDate

sealed class PaymentState(open val amount: Double) : ViewState {
    /**
     * Cash and vault variants come in full and partial pairs: full ones carry the funding balance
     * (cashBalance or purseAmount), partial ones carry amountDue instead.
     */
    data class FullPaymentFromCash(
        override val amount: Double,
        val cashBalance: Double,
        val paymentDueDate: LocalDate,
        val isDelinquent: Boolean,
    ) : PaymentState(amount)

    data class PartialPaymentFromCash(
        override val amount: Double,
        val amountDue: Double,
        val paymentDueDate: LocalDate,
        val isDelinquent: Boolean,
    ) : PaymentState(amount)

    data class FullPaymentFromVault(
        override val amount: Double,
        val purseAmount: Double,
        val paymentDueDate: LocalDate,
        val isDelinquent: Boolean,
    ) : PaymentState(amount)

    data class PartialPaymentFromVault(
        override val amount: Double,
        val amountDue: Double,
        val paymentDueDate: LocalDate,
        val isDelinquent: Boolean,
    ) : PaymentState(amount)

    data class NoBalance(override val amount: Double) : PaymentState(amount)

    /**
     * The only state dated by processing rather than by a due date.
     */
    data class ReviewPayment(
        override val amount: Double,
        val purseAmount: Double,
        val paymentProcessedDate: LocalDate,
    ) : PaymentState(amount)

    data class NoFunds(
        override val amount: Double,
        val paymentDueDate: LocalDate,
    ) : PaymentState(amount)
}
