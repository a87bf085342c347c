package com.calravex.util

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs this layout's transition from the state it is in now to [endStateId]. A [duration] in
 * milliseconds replaces the scene's own duration; without one the scene's duration is used.
 */
fun MotionLayout.transitionFromCurrent(endStateId: Int, duration: Int? = null) {
    if (duration != null) transitionToState(endStateId, duration) else transitionToState(endStateId)
}

/**
 * [transitionFromCurrent] that returns once the layout has reached [endStateId] (at once when it is
 * already there).
 */
suspend fun MotionLayout.transitionFromCurrentSuspend(endStateId: Int, duration: Int? = null) {
    if (currentState == endStateId) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == endStateId) {
                    removeTransitionListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        }
        addTransitionListener(listener)
        continuation.invokeOnCancellation { removeTransitionListener(listener) }
        transitionFromCurrent(endStateId, duration)
    }
}
