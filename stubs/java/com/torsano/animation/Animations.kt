// Stand-in for the stories SDK's view animation helpers (no registry serves the SDK).
package com.torsano.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

object DefaultAnimationCallback : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}

/** Starts the given animation resource on this view. */
fun View.animateWith(animRes: Int, callback: Animation.AnimationListener) {
    val animation = AnimationUtils.loadAnimation(context, animRes)
    animation.setAnimationListener(callback)
    startAnimation(animation)
}
