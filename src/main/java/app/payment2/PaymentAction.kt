package app.payment2

import state.Action2

/**
 * Subclasses override amount so each data class includes it in equals and copy.
 */
sealed class PaymentAction(open val amount: Double) : Action2 {
    data class PayStatementBalanceAction(override val amount: Double) : PaymentAction(amount)
    data class PayDelinquentAction(override val amount: Double) : PaymentAction(amount)
    data class ReviewPaymentReportedAction(override val amount: Double) : PaymentAction(amount)
}
