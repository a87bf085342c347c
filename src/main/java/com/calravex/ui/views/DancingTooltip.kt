/*
 * Shows a tooltip text that can bounce vertically in a loop. A spring pulls translationY from -25
 * to 0, and its end listener posts a restart one second later while bouncing stays enabled.
 * setBouncing therefore only needs to flip the flag and start or cancel the spring.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.binding.DancingTooltipBinding

@StabilityInferred(parameters = 0)
class DancingTooltip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DancingTooltipBinding

    private val slideAnimation: SpringAnimation

    private var isBounceEnabled = false

    init {
        // A damping ratio below 1 lets the tooltip overshoot 0 a little before settling.
        val springAnim = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
            spring = SpringForce(0f)
                .setDampingRatio(0.75f)
                .setStiffness(200f)
            setStartValue(-25f)
        }

        // Each time the spring ends, it restarts from -25 after one second, which makes the bounce
        // loop while bouncing is enabled. With no handler, as when detached, no restart is posted.
        springAnim.addEndListener { _, _, _, _ ->
            handler?.postDelayed({
                // The flag is read when the delayed restart runs, so turning bouncing off during
                // the one-second wait ends the loop.
                if (isBounceEnabled) {
                    springAnim.apply {
                        setStartValue(-25f)
                        start()
                    }
                }
            }, 1000)
        }
        slideAnimation = springAnim

        binding = DancingTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBouncing(bouncing: Boolean = true) {
        isBounceEnabled = bouncing
        if (bouncing) {
            // A running spring is left alone, so repeated calls do not restart it mid-bounce.
            if (slideAnimation.isRunning) return
            slideAnimation.start()
        } else {
            // Cancelling still fires the end listener, but the posted restart then sees the flag
            // off and does nothing.
            slideAnimation.cancel()
        }
    }

    fun setInfo(text: String) {
        binding.tooltipText.text = text
    }
}
