/*
 * An alert bar that implements MessageView. showText sets the text, shows the bar with a slide-in
 * animation, installs a touch listener and schedules an automatic slide-out. slideOut plays the
 * exit animation and, when it ends, hides the bar and removes the touch listener. The animating
 * flag keeps the timer from starting a second slide-out while one is running.
 */
package com.calravex.ui.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.calravex.R
import app.binding.CsAlertBinding
import messages.ui.MessageView
import app.cashback.ResourceText
import kotlin.math.abs

class CSAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MessageView {

    private val binding: CsAlertBinding by lazy {
        CsAlertBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var touchDownY = 0f
    private var touchY = 0f
    /**
     * True from the start of slideOut until its animation ends.
     */
    private var animating = false
    private val handler = Handler()

    override fun showMessage(message: ResourceText) {
        // The ResourceText is resolved against this view's context before display.
        showText(message.resolve(context))
    }

    fun show(message: ResourceText) = showMessage(message)

    fun showText(text: String) {
        // A vertical swipe of more than 5px dismisses the alert
        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true on down keeps the gesture coming to this listener, so the
                    // matching ACTION_UP arrives.
                    touchDownY = event.y
                    true
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> true
                MotionEvent.ACTION_UP -> {
                    touchY = event.y
                    // Example: down at y=40 and up at y=47 gives 7, which dismisses; up at y=43
                    // gives 3, and the alert stays.
                    if (abs(touchY - touchDownY) > 5f) {
                        slideOut()
                    }
                    false
                }

                else -> false
            }
        }
        binding.alertTextView.text = text
        visibility = VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.slidetop_fadein))
        // The handler binds to the looper of the thread that created the view. Each showText
        // cancels the pending auto-dismiss and posts a new 5000 ms one.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (visibility == VISIBLE && !animating) {
                slideOut()
            }
        }, 5000)
    }

    private fun slideOut() {
        animating = true
        val slideOut = AnimationUtils.loadAnimation(context, R.anim.slidebot_fadeout)
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The listener stays removed until the next showText installs a new one.
                setOnTouchListener(null)
                visibility = GONE
                animating = false
            }
        })
        startAnimation(slideOut)
    }

    companion object
}
