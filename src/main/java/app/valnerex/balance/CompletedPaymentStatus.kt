/*
 * Completed case of the sealed PaymentStatus. It adds no fields and passes all six of its values
 * unchanged to the parent, so a when over PaymentStatus can match it.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

data class CompletedPaymentStatus(
    override val stepsContainerItem: ValneRexStepsContainerItem,
    override val usageAmount: Double,
    override val totalAmount: Double,
    override val accountBalance: Double,
    override val statement: String,
    override val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
) : PaymentStatus(stepsContainerItem, usageAmount, totalAmount, accountBalance, statement, utilizationMethod)
