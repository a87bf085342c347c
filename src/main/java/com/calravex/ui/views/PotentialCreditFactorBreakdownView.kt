/*
 * Shows the potential credit factor breakdown square, in one of four states chosen through
 * setMode. Each state toggles the error, no-data, loading and improvement views so that only its
 * own is visible. The improvement state reads the payments and usage notification counts when it
 * is shown, so set the counts before calling setMode(IMPROVEMENT). Touches go through a
 * GestureDetector: a confirmed single tap is passed with onCreditFactorClick to
 * dispatchCreditFactorTap, and a tap sound plays only when that call returns true.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ViewCreditFactorBreakdownPotentialBinding
import com.calravex.R
import com.calravex.ui.profile.CreditFactor
import com.calravex.util.isInDarkMode
import com.calravex.util.playTapSound

/**
 * Shows the potential credit factor breakdown and switches between
 * its loading, error, no-data and improvement states.
 */
class PotentialCreditFactorBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Mode {
        ERROR,
        IMPROVEMENT,
        LOADING,
        NO_DATA
    }

    /**
     * Inflated eagerly in the constructor and attached to this view, so the property setters below
     * can use it right away.
     */
    private val binding = ViewCreditFactorBreakdownPotentialBinding.inflate(LayoutInflater.from(context), this, true)

    private val gestureDetector: GestureDetector

    /**
     * Holds the last mode passed to setMode and stays null until the first call.
     */
    private var currentMode: Mode? = null

    /**
     * Handed to the tap handler on a single tap, to be called with the tapped CreditFactor.
     */
    var onCreditFactorClick: ((CreditFactor) -> Unit)? = null

    /**
     * If the user taps the error layout, call this callback.
     */
    var onErrorRetryClick: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment installs a new listener that captures value; assigning null leaves a
            // listener in place that does nothing.
            binding.errorLayout.setOnClickListener {
                value?.invoke()
            }
        }

    /**
     * If the user taps the NoDataLayout layout, call this callback.
     */
    var onNoDataClick: (() -> Unit)? = null
        set(value) {
            field = value
            // Works like onErrorRetryClick: a listener is attached on every assignment, and a null
            // value turns taps into no-ops.
            binding.noDataLayout.setOnClickListener {
                value?.invoke()
            }
        }

    var paymentsNotificationCount: Int = 0
        set(value) {
            field = value
            // Only the label's badge updates here; the total in numWaysToImprove changes on the
            // next setMode(IMPROVEMENT).
            binding.paymentsLabel.notificationCount = value
        }

    var usageNotificationCount: Int = 0
        set(value) {
            field = value
            binding.usageLabel.notificationCount = value
        }

    init {
        gestureDetector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true makes the detector report the up event of a single tap as
                    // handled, which lets onTouchEvent call performClick.
                    override fun onSingleTapUp(e: MotionEvent): Boolean = true

                    // Runs only after the double-tap timeout has passed without a second tap, so a
                    // double tap reaches no credit factor.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        return dispatchCreditFactorTap(e, onCreditFactorClick).also { didDispatch ->
                            if (didDispatch) context.playTapSound()
                        }
                    }
                })
    }

    private fun showErrorState() {
        binding.apply {
            errorLayout.isVisible = true
            noDataLayout.isVisible = false
            loadingAnimation.isVisible = false
            // Playback stops as well as being hidden, so the animation does not keep running out
            // of sight.
            loadingAnimation.cancelAnimation()
            waysToImproveGroup.isVisible = false
        }
    }

    private fun showImprovementState() {
        binding.apply {
            noDataLayout.isVisible = false
            loadingAnimation.isVisible = false
            loadingAnimation.cancelAnimation()
            waysToImproveGroup.isVisible = true
            // With 2 payments and 1 usage notification this shows "3", and the content description
            // becomes "3" followed by the label's text.
            numWaysToImprove.text = (paymentsNotificationCount + usageNotificationCount).toString()
            numWaysToImprove.contentDescription = "${numWaysToImprove.text} ${waysToImproveLabel.text}"

            // Highlighting is only added here; none of the state methods restores the original
            // colors.
            if(paymentsNotificationCount > 0)
                highlightLabel(paymentsLabel, paymentsBorder, paymentsImage)

            if(usageNotificationCount > 0)
                highlightLabel(usageLabel, creditUtilizationBorder, creditUtilizationImage)

            errorLayout.isVisible = false
        }
    }

    private fun showLoadingState() {
        binding.apply {
            noDataLayout.isVisible = false
            waysToImproveGroup.isVisible = false
            loadingAnimation.isVisible = true
            // Chooses the dots animation that matches the current night mode each time loading is
            // shown.
            loadingAnimation.setAnimation(if (isInDarkMode(context)) R.raw.dots_night else R.raw.dots_light)
            loadingAnimation.playAnimation()
            errorLayout.isVisible = false
        }
    }

    private fun showNoDataState() {
        binding.apply {
            noDataLayout.isVisible = true
            loadingAnimation.isVisible = false
            loadingAnimation.cancelAnimation()
            waysToImproveGroup.isVisible = false
            errorLayout.isVisible = false
        }
    }

    /**
     * Keeps this view square by measuring both dimensions with the smaller of the two measure specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The whole spec with the smaller size is used for both axes, so a width of 300 and a
        // height of 500 measure as 300 by 300.
        val size = if (MeasureSpec.getSize(widthMeasureSpec) <= MeasureSpec.getSize(heightMeasureSpec)) widthMeasureSpec else heightMeasureSpec
        super.onMeasure(size, size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isTap = gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN keeps later events of the gesture coming to this view, and the
            // detector has already seen the down by then.
            return true
        }
        if (event.action == MotionEvent.ACTION_UP && isTap) {
            performClick()
            return true
        }
        // Events the detector did not consume fall back to the ConstraintLayout handling.
        return isTap || super.onTouchEvent(event)
    }

    /**
     * Highlight the appropriate potential credit factor image + label
     *
     * @param label potential credit factor label
     * @param border potential credit factor image border
     * @param image potential credit factor image
     */
    private fun highlightLabel(label: PotentialCreditFactorLabelView, border: ImageView, image: ImageView) {
        // labelColor takes a color resource id, and the label resolves it when the value is set.
        label.labelColor = R.color.system_info_i300
        border.drawable.setTint(context.getColor(R.color.new_b050_b200))
        image.drawable.setTint(context.getColor(R.color.new_b025_b075))
    }

    /**
     * Records the mode, then switches the visible views to that mode's state.
     */
    fun setMode(mode: Mode) {
        currentMode = mode
        return when (mode) {
            Mode.LOADING -> showLoadingState()
            Mode.IMPROVEMENT -> showImprovementState()
            Mode.ERROR -> showErrorState()
            Mode.NO_DATA -> showNoDataState()
        }
    }
}
