/*
 * Data class that overrides six PaymentStatus properties and passes each one unchanged to the
 * PaymentStatus constructor; equality, hashing and copy work from these same six values.
 */
package app.valnerex.balance

import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

data class PendingPaymentStatus(
        override val stepsContainerItem: ValneRexStepsContainerItem,
        override val usageAmount: Double,
        override val totalAmount: Double,
        override val accountBalance: Double,
        override val statement: String,
        override val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum) : PaymentStatus(stepsContainerItem, usageAmount, totalAmount, accountBalance, statement, utilizationMethod)
