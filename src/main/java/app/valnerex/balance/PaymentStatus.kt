/*
 * Sealed parent of the payment states. Subclasses override its six open values, and a when over it
 * must cover every subclass.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

sealed class PaymentStatus(
    open val stepsContainerItem: ValneRexStepsContainerItem,
    open val usageAmount: Double,
    open val totalAmount: Double,
    open val accountBalance: Double,
    open val statement: String,
    open val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
)
