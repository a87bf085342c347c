/*
 * Turns a touch point into one of five credit factor segments by measuring its distance and angle
 * from the view's center. It returns true for any touch inside the ring, even when callback is
 * null.
 */
package com.calravex.ui.views

import android.view.MotionEvent
import android.view.View
import com.calravex.ui.profile.CreditFactor
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

// Maps a tap inside the wheel's ring to the credit factor segment under it.
fun View.dispatchCreditFactorTap(event: MotionEvent?, callback: ((CreditFactor) -> Unit)?): Boolean {
    if (event == null) return false

    val centerX = this.width / 2.0
    val centerY = this.height / 2.0
    val x = event.x
    val y = event.y

    // Screen y grows downward, so 90 degrees lies straight below the center. The angle runs from
    // -180 to 180.
    val angle = Math.toDegrees(atan2((y - centerY), (x - centerX)))
    val distance = hypot(abs(x - centerX), abs(y - centerY))

    // Both bounds use width only. Width 200 gives a ring from 50 to 90, so a tap at (100, 170) is
    // 70 away at 90 degrees and picks CREDIT_USAGE.
    val innerBound = this.width / 2.0 * 0.5
    val outerBound = this.width / 2.0 * 0.9
    if (distance < innerBound || outerBound < distance) return false

    // Shared edges go to the earlier branch; exactly 45 is PAYMENT_HISTORY.
    when {
        -45 <= angle && angle <= 45 -> callback?.invoke(CreditFactor.PAYMENT_HISTORY)
        45 <= angle && angle <= 135 -> callback?.invoke(CreditFactor.CREDIT_USAGE)
        135 <= angle && angle <= 180 -> callback?.invoke(CreditFactor.CREDIT_AGE)
        -180 <= angle && angle <= -135 -> callback?.invoke(CreditFactor.ACCOUNT_MIX)
        -135 <= angle && angle <= -45 -> callback?.invoke(CreditFactor.CREDIT_INQUIRIES)
    }
    return true
}
