/*
 * Processed-payment card with a processing date, the amount paid and the base amount.
 */
package app.valnerex.balance

data class PaymentProcessedDetailCard(
    val dateProcessed: String,
    val amountPaid: Double,
    override val amount: Double
) : PaymentDetailCard()
