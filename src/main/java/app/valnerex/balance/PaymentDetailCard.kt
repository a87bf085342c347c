/*
 * Sealed root of payment detail cards; each subclass supplies an amount.
 */
package app.valnerex.balance

sealed class PaymentDetailCard {
    abstract val amount: Double
}
