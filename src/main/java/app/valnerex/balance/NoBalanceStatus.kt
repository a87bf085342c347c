/*
 * No-balance case of the sealed PaymentStatus. It adds no fields of its own and only forwards the
 * six shared values to the parent.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

data class NoBalanceStatus(
    override val stepsContainerItem: ValneRexStepsContainerItem,
    override val usageAmount: Double,
    override val totalAmount: Double,
    override val accountBalance: Double,
    override val statement: String,
    override val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
) : PaymentStatus(stepsContainerItem, usageAmount, totalAmount, accountBalance, statement, utilizationMethod)
