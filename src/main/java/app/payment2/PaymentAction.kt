/*
 * Payment actions, each a data class whose amount overrides the base property, so handlers can
 * read it without matching the subtype.
 */
package app.payment2

import state.Action

sealed class PaymentAction(open val amount: Double) : Action {
    data class PayStatementBalanceAction(override val amount: Double) : PaymentAction(amount)
    data class PayDelinquentAction(override val amount: Double) : PaymentAction(amount)
    data class ReviewPaymentReportedAction(override val amount: Double) : PaymentAction(amount)
}
