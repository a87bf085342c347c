/*
 * Due case of the sealed PaymentStatus. It forwards the six shared values to the parent and adds
 * dueDays, which is kept as a String for display, not as a number.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

data class DuePaymentStatus(
    override val stepsContainerItem: ValneRexStepsContainerItem,
    override val usageAmount: Double,
    override val totalAmount: Double,
    override val accountBalance: Double,
    override val statement: String,
    override val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
    val dueDays: String
) : PaymentStatus(stepsContainerItem, usageAmount, totalAmount, accountBalance, statement, utilizationMethod)
