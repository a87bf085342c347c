/*
 * Decides for each touch gesture, starting from ACTION_DOWN, whether a parent should intercept it.
 * Movement of the tracked pointer sets a flag that stays set until the next reset, and suppress
 * can veto interception, but only after movement. ACTION_UP and ACTION_CANCEL report the final
 * decision and then reset the state, as does any change in the enabled state.
 */
package layout.behavior

import android.view.MotionEvent

public class TouchInterceptTracker {
    private var downX: Float? = null
    private var downY: Float? = null
    private var activePointerId = -1
    private var enabled = true
    private var moved = false
    private var suppressed = false

    private companion object

    private fun shouldIntercept(): Boolean {
        return moved && !suppressed
    }

    private fun reset() {
        downX = null
        downY = null
        activePointerId = -1
        moved = false
        suppressed = false
    }


    fun suppress() {


        // Before any movement this does nothing, so it cannot block interception in advance; once
        // set, the flag lasts until the next reset.
        if (enabled && moved) {
            suppressed = true
        }
    }


    // Returns true once the pointer has moved since ACTION_DOWN, unless suppressed.
    fun onInterceptTouch(event: MotionEvent): Boolean {
        if (!enabled) {
            return false
        }
        var result = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                downX = event.x
                downY = event.y
                activePointerId = event.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                // findPointerIndex gives -1 when the pointer from ACTION_DOWN is not in the event,
                // and the event is then ignored.
                val pointerIndex = event.findPointerIndex(activePointerId)
                val downY2: Float? = downY
                val downX2: Float? = downX
                if (pointerIndex != -1 && downY2 != null && downX2 != null) {
                    val moveY = event.getY(pointerIndex)
                    val moveX = event.getX(pointerIndex)
                    // Any nonzero difference counts, with no slop: a down at (10, 20) and a move
                    // to (10, 21) intercept unless suppressed.
                    if (downX2 - moveX != 0.0f || downY2 - moveY != 0.0f) {
                        result = true
                    }
                    if (!moved && result) {
                        moved = true
                    }
                    result = shouldIntercept();
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                result = shouldIntercept()
                reset()
            }
        }
        return result

    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            reset()

        }
        this.enabled = enabled
    }
}
