package app.valnerex.balance

/**
 * A balance of amount with no payment toward it yet.
 */
data class PaymentPendingDetailCard(
    override val amount: Double
) : PaymentDetailCard()
