/*
 * Chooses the PaymentState a payment action leads to, from the credit purse and cash card
 * balances. The purse is checked before the cash card, so any positive purse balance pays from the
 * vault even when the cash card could cover the amount. An amount of zero or less, or a negative
 * purse balance, matches no branch and throws.
 */
package app.payment2

import app.valnerex.model.CBPurse
import app.wrapper.CashCard
import org.threeten.bp.LocalDate

fun PaymentAction.createState(
    creditPurse: CBPurse,
    cashCard: CashCard,
    paymentDueDate: LocalDate,
    hasLatePayment: Boolean
): PaymentState {
    val paymentAmount: Double = this.amount

    // Scenarios
    return if (paymentAmount > 0 && cashCard.balance == 0.0 && creditPurse.balance == 0.0) {
        // No funds
        PaymentState.NoFunds(paymentAmount, paymentDueDate)
    } else if (paymentAmount > 0 && creditPurse.balance > 0 && creditPurse.balance >= paymentAmount) {
        PaymentState.FullPaymentFromVault(
            paymentAmount,
            creditPurse.balance,
            paymentDueDate,
            hasLatePayment
        )
    } else if (paymentAmount > 0 && creditPurse.balance > 0 && creditPurse.balance < paymentAmount) {
        // The purse holds less than the amount. For example, with a purse of 20 against 50, the
        // state carries 20 as the paid part and 50 as the full amount.
        PaymentState.PartialPaymentFromVault(
            creditPurse.balance,
            paymentAmount,
            paymentDueDate,
            hasLatePayment
        )
    } else if (paymentAmount > 0 && creditPurse.balance == 0.0 && cashCard.balance >= paymentAmount) {
        PaymentState.FullPaymentFromCash(
            paymentAmount,
            cashCard.balance,
            paymentDueDate,
            hasLatePayment
        )
    } else if (paymentAmount > 0 && creditPurse.balance == 0.0 && cashCard.balance < paymentAmount) {
        PaymentState.PartialPaymentFromCash(
            cashCard.balance,
            paymentAmount,
            paymentDueDate,
            hasLatePayment
        )
    } else {
        throw IllegalStateException()
    }
}
