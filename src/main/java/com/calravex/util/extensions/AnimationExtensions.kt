/*
 * Animates views in two ways: a height expand or collapse, and a horizontal slide-out.
 * animateVisibility picks expand or collapse, and both run through animateView, which drives
 * layoutParams.height with a ValueAnimator. expand must measure the view before it zeroes the
 * height, because the target height comes from that measurement. The slide functions only build
 * and return a TranslateAnimation, and the caller must start it.
 */
package com.calravex.util.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

fun View.animateVisibility(visible: Boolean) =
    if (visible) expand() else collapse()

/**
 * Each frame writes the animated Int into layoutParams.height and requests a layout, so the parent
 * lays the view out again; collapsing from 240 steps down through smaller ints to 0 over 300 ms.
 */
private fun View.animateView(from: Int, targetHeight: Int) {
    val valueAnimator = ValueAnimator.ofInt(from, targetHeight)
    valueAnimator.addUpdateListener { animation ->
        layoutParams.height = animation.animatedValue as Int
        requestLayout()
    }
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // Setting the exact target at the end keeps the last frame's value from being off, and
            // a zero target also marks the view GONE so it takes no space.
            layoutParams.height = targetHeight
            if (targetHeight == 0) {
                visibility = View.GONE
            }
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
        override fun onAnimationStart(animation: Animator) {
        }
    }
    valueAnimator.addListener(listener)
    valueAnimator.duration = 300L
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.start()
}

/**
 * Starts from measuredHeight from the last measure pass, so the view needs to have been laid out
 * first.
 */
private fun View.collapse() = animateView(measuredHeight, 0)

/**
 * Measuring uses the parent's exact width and an unspecified height, so measuredHeight is the
 * height the content needs at that width; parent must be a View or the cast throws.
 */
private fun View.expand() {
    // Compute the view's parameters.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    // Set the initial height to 0 before anything else.
    layoutParams.height = 0
    // VISIBLE is set only after the height is 0, so the view never shows at full size before the
    // animation runs.
    visibility = View.VISIBLE

    // Animate the view towards the target height.
    animateView(0, targetHeight)
}

/**
 * With RELATIVE_TO_SELF, a toX of -1.0 moves the view one full width of itself to the left over
 * 500 ms, and fillAfter holds it there until the listener hides it.
 */
fun outToLeftAnimation(view: View): Animation {
    val outToLeft = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, -1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    outToLeft.duration = 500
    outToLeft.interpolator = AccelerateInterpolator()
    outToLeft.fillAfter = true
    outToLeft.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {

        }
    })
    return outToLeft
}

/**
 * Same slide as the left one, but +1.0 moves the view one full width of itself to the right.
 */
fun outToRightAnimation(view: View): Animation {
    val outToRight = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, +1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    outToRight.duration = 500
    outToRight.interpolator = AccelerateInterpolator()
    outToRight.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {

        }
    })
    return outToRight
}
