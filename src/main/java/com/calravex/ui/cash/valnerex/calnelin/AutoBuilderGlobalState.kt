/*
 * Models the screen states of the auto builder as a closed set of cases that a caller can match
 * exhaustively with `when`. Each case but Unavailable carries its own data: an amount, a statement
 * string and a utilization method, and most also hold a notification and a steps container. Each
 * case except Unavailable overrides stepsContainer with its own constructor value, so what reaches
 * the base constructor does not change what that property returns.
 */
package com.calravex.ui.cash.valnerex.calnelin

import app.valnerex.balance.BuilderNotificationItem
import com.stack.api.swagger.models.SecuredCardSettings
import stepper.ValneRexStepsContainerItem

sealed class AutoBuilderGlobalState(private val notification: BuilderNotificationItem? = null,
                                    private val steps: ValneRexStepsContainerItem? = null) {
    /**
     * Only Unavailable uses this getter, because every other case overrides stepsContainer; for
     * Unavailable, steps defaults to null, so it returns null.
     */
    open val stepsContainer: ValneRexStepsContainerItem?
        get() = steps

    data class ClosedState(val amountDue: Double,
                          val statement: String,
                          val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
                          private val notification: BuilderNotificationItem,
                          override val stepsContainer: ValneRexStepsContainerItem,
                          val forgivenessLabel: String) : AutoBuilderGlobalState(notification, stepsContainer)

    // Only the notification goes to the base class; its steps container stays unset.
    data class ExpiredState(val amountDue: Double,
                               val statement: String,
                               val lastStatement: Double,
                               val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
                               private val notification: BuilderNotificationItem,
                               override val stepsContainer: ValneRexStepsContainerItem) : AutoBuilderGlobalState(notification)

    /**
     * Same fields as ClosedState, except that paymentDue takes the place of forgivenessLabel.
     */
    data class DeclinedState(val amountDue: Double,
                                val statement: String,
                                val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
                                private val notification: BuilderNotificationItem,
                                override val stepsContainer: ValneRexStepsContainerItem,
                                val paymentDue: String) : AutoBuilderGlobalState(notification, stepsContainer)

    /**
     * The only case whose steps container may be null, so callers reading stepsContainer from it
     * must handle null.
     */
    data class ErrorState(val amountDue: Double,
                         val statement: String,
                         val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
                         private val notification: BuilderNotificationItem,
                         override val stepsContainer: ValneRexStepsContainerItem?) : AutoBuilderGlobalState(notification, stepsContainer)

    /**
     * A singleton with no data; its notification and steps container both stay at their null
     * defaults.
     */
    object Unavailable : AutoBuilderGlobalState()

    /**
     * Holds paymentReported where the other cases hold amountDue.
     */
    data class PendingState(val paymentReported: Double,
                              val statement: String,
                              val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
                              private val notification: BuilderNotificationItem,
                              override val stepsContainer: ValneRexStepsContainerItem) : AutoBuilderGlobalState(notification, stepsContainer)


    /**
     * Takes no notification, so the base notification stays null; only the steps container reaches
     * the base class.
     */
    data class ActiveState(val amountDue: Double,
                                       val statement: String,
                                       val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
                                       override val stepsContainer: ValneRexStepsContainerItem) : AutoBuilderGlobalState(steps = stepsContainer)
}
