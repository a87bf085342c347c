/*
 * Lets a bound OverviewRedesignFragment's plain navigation method be passed where a suspending
 * callback that takes a Notifiable is expected.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.Notifiable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference to [OverviewRedesignFragment.navigateToCreditMonitoringAlert], adapted
 * to a suspending `(Notifiable) -> Unit` function type.
 */
internal class CreditMonitoringAlertFunction(receiver: Any) :
    AdaptedFunctionReference(2, receiver, OverviewRedesignFragment::class.java, "navigateToCreditMonitoringAlert", "navigateToCreditMonitoringAlert(Lcom/calravex/sdk/model/Notifiable;)V", 4),
    Function2<Notifiable, Continuation<Unit>, Any?> {

    /**
     * The Continuation is ignored, and navigation runs synchronously on the calling coroutine.
     */
    override fun invoke(p0: Notifiable, p1: Continuation<Unit>): Any? {
        (this@CreditMonitoringAlertFunction.receiver as OverviewRedesignFragment).navigateToCreditMonitoringAlert(p0)
        // Returning Unit instead of suspending means each call completes at once.
        return Unit
    }
}
