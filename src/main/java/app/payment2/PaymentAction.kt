package app.payment2

import state.Action2

/**
 * Subclasses override amount so each data class includes it in equals and copy.
 */
internal sealed class PaymentAction(open val amount: Double) : Action2 {
    internal data class PayStatementBalanceAction(override val amount: Double) : PaymentAction(amount)
    internal data class PayDelinquentAction(override val amount: Double) : PaymentAction(amount)
    internal data class ReviewPaymentReportedAction(override val amount: Double) : PaymentAction(amount)
}
