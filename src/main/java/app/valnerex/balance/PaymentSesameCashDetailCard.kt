package app.valnerex.balance

/**
 * A payment of amountPaid toward amount taken from the Sesame Cash balance; overdue picks the
 * overdue labels.
 */
data class PaymentSesameCashDetailCard(
    val amountPaid: Double,
    override val amount: Double,
    val overdue: Boolean
) : PaymentDetailCard()
