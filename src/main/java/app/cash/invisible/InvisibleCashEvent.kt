/*
 * Closed set of navigation targets the cash screen hands to its view.
 */
package app.cash.invisible

import android.os.Bundle

sealed class InvisibleCashEvent {
    class Enrolled(val bundle: Bundle?): InvisibleCashEvent()
    object NotEnrolled : InvisibleCashEvent()
    object Offers : InvisibleCashEvent()
    object Overview : InvisibleCashEvent()
}
