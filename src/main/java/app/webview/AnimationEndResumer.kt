/*
 * Resumes a coroutine continuation with Unit when a view animation ends, so suspending code can
 * wait for it.
 */
package app.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AnimationEndResumer(
    val animator: ViewPropertyAnimator,
    val continuation: Continuation<Unit>
): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Clearing the listener first stops a later animation from resuming the continuation
        // twice, which would throw.
        animator.setListener(null)
        continuation.resume(Unit)
    }
}
