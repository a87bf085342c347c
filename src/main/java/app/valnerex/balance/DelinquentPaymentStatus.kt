/*
 * A payment status for an overdue account. It hands the steps item, amounts, balance, statement
 * and utilization method on to PaymentStatus, and adds only the overdue-days value, kept as a
 * String.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

data class DelinquentPaymentStatus(
    override val stepsContainerItem: ValneRexStepsContainerItem,
    override val usageAmount: Double,
    override val totalAmount: Double,
    override val accountBalance: Double,
    override val statement: String,
    override val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,

    val overdueDays: String,
): PaymentStatus(stepsContainerItem, usageAmount, totalAmount, accountBalance, statement, utilizationMethod)
