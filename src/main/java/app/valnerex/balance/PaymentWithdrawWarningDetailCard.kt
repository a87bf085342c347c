/*
 * Withdraw-warning card with a nullable due amount next to the base amount.
 */
package app.valnerex.balance

data class PaymentWithdrawWarningDetailCard(
    val dueAmount: Double?,
    override val amount: Double,
) : PaymentDetailCard()
