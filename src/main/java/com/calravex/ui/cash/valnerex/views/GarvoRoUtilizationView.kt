/*
 * Shows how much of a total is used as a tinted progress bar, with a marker at a separate value.
 * updateUtilization is the only entry point: it computes the percentage, fills and tints the bar
 * at once, then positions the marker in a posted step.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.ViewCashCreditBuilderUtilizationBinding
import math.MathUtils
import com.calravex.R

class GarvoRoUtilizationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCashCreditBuilderUtilizationBinding =
            ViewCashCreditBuilderUtilizationBinding.inflate(LayoutInflater.from(context), this, true)

    private var percentage = 0.0
    private var currentAmount: Double = 0.0



    /**
     * The bar progress is clamped, but the color uses the raw percent. Values above 100 or below 0
     * get the alert tint.
     */
    private fun setColorByPercentage(percent: Double) {
        binding.usageProgressBar.setProgress(MathUtils.clampProgress(percent))
        when (percent) {
            in 0.0..10.0 -> {
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_success_s075))
            }
            in 10.0..30.0 -> {
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_warn_w100))
            }
            in 30.0..100.0 -> {
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert))
            }
            else -> {
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert))
            }
        }
    }

    /**
     * Example: currentAmount 25 of total 100 gives 25%, which takes the 10..30 branch and the
     * warning tint. A total of 0 or below gives 0% and the success tint.
     */
    fun updateUtilization(currentAmount: Double, total: Double, markerValue: Double) {
        this.currentAmount = currentAmount
        percentage =  if (total > 0) {
            (currentAmount * 100F) / total
        } else {
            0.0
        }

        setColorByPercentage(percentage)

        // The marker is placed in a posted step so the bar's width is read on a later UI-thread
        // pass. Read immediately, before first layout, the width may still be 0.
        binding.usageProgressBar.post {
            updateIndicatorPosition(markerValue, total)
        }
    }

    /**
     * The marker is placed in proportion to maxAmount: value 30 of 100 on a 400 px bar moves it
     * 120 px right. The factor is not clamped, so a value above maxAmount moves it past the bar's
     * end.
     */
    private fun updateIndicatorPosition(value: Double, maxAmount: Double) {
        val progressWidth = binding.usageProgressBar.width
        val positionFactor = if (maxAmount > 0) (value / maxAmount).toFloat() else 0f
        binding.progressMark.translationX = progressWidth * positionFactor
    }
}
