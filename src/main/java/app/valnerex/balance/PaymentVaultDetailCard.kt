package app.valnerex.balance

/**
 * A payment of amountPaid toward amount taken from the payment vault; overdue picks the overdue
 * labels.
 */
data class PaymentVaultDetailCard(
    val amountPaid: Double,
    override val amount: Double,
    val overdue: Boolean
) : PaymentDetailCard()
