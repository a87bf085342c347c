/*
 * Payment status for a pending automatic payment. It overrides the six constructor properties and
 * passes the same values to PaymentStatus, in the same order. It adds no members of its own.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

data class PendingAutomaticPaymentStatus(
    override val stepsContainerItem: ValneRexStepsContainerItem,
    override val usageAmount: Double,
    override val totalAmount: Double,
    override val accountBalance: Double,
    override val statement: String,
    override val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
) : PaymentStatus(
    stepsContainerItem, usageAmount,totalAmount, accountBalance, statement,
    utilizationMethod
) {
}
