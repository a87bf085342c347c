/*
 * A composite dial view that puts one of several states inside a ring: a numeric score with its
 * ring, an add (plus) button, a looping dots animation for a potential ring, or a potential score
 * range. Each show method sets the visibility of the score text, ring, plus layout and dots
 * animation, and rebinds the inner layout's click listener and background, so the most recent call
 * decides what is shown. handleAnimation is a suspend function that runs the ring animation
 * alongside a count-up of the score text, and returns once both have ended or been cancelled.
 * Callers assign onAddScoreClick and onScoreDialClick, which are read when a click happens.
 */
package com.calravex.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScoreDialBinding
import com.calravex.R
import com.calravex.util.hasCreditScore
import com.calravex.util.isInDarkMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min

class ScoreDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * View binding inflated into this view.
     */
    private val binding: ScoreDialBinding = ScoreDialBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callback invoked when the add score button is clicked.
     */
    var onAddScoreClick: (() -> Unit)? = null

    /**
     * Callback invoked when the score dial view is clicked.
     */
    var onScoreDialClick: (() -> Unit)? = null

    init {
        // In the layout editor preview, a sample score of 700 is shown in the selected state.
        if (isInEditMode) {
            showScore(700, selected = true, potentialSelected = false)
        }
    }

    /**
     * Invokes [onScoreDialClick]; bound as the inner layout's click listener while a score is shown.
     */
    private fun ScoreDialView.onScoreDialClick(view: View) {
        onScoreDialClick?.invoke()
    }

    /**
     * Invokes [onAddScoreClick]; bound as the inner layout's click listener while the plus button is shown.
     */
    private fun ScoreDialView.onAddScoreClick(view: View) {
        onAddScoreClick?.invoke()
    }

    /**
     * Shows and starts the dots Lottie animation, using the night or light variant.
     */
    private fun playDotsAnimation() {
        // Dark mode is checked against the Lottie view's own context.
        val ctx = binding.dotsLottieView.context
        if (isInDarkMode(ctx)) {
            binding.dotsLottieView.setAnimation(R.raw.dots_night)
        } else {
            binding.dotsLottieView.setAnimation(R.raw.dots_light)
        }
        binding.dotsLottieView.visibility = View.VISIBLE
        // Progress is reset to zero so each call starts from the first frame; with an infinite
        // restart loop, the animation runs until hideDotsAnimation cancels it.
        binding.dotsLottieView.progress = 0f
        binding.dotsLottieView.repeatMode = ValueAnimator.RESTART
        binding.dotsLottieView.repeatCount = ValueAnimator.INFINITE
        binding.dotsLottieView.playAnimation()
    }

    /**
     * showPlusButton, showScore and showPotentialScore call this first, so the looping dots stop
     * whenever another state replaces the potential ring.
     */
    fun hideDotsAnimation() {
        binding.dotsLottieView.visibility = View.GONE
        binding.dotsLottieView.cancelAnimation()
    }

    fun showPlusButton(@Suppress("UNUSED_PARAMETER") isSignedIn: Boolean) {
        hideDotsAnimation()
        binding.currentScore.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the ring's space in the layout while the plus layout is
        // shown.
        binding.ringView.visibility = View.INVISIBLE
        binding.plusLayout.visibility = View.VISIBLE
        // The upgrade text appears only if setAddButtonText has given it a non-empty text.
        binding.plusUpgradeText.visibility = if (binding.plusUpgradeText.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.innerLayout.setOnClickListener { onAddScoreClick(it) }
        binding.innerLayout.setBackgroundResource(R.drawable.bg_score_dial)
    }

    /**
     * The score text and ring are not made visible here, so a show method is expected to set that
     * up first; coroutineScope keeps the call suspended until the async ring job has also
     * finished.
     */
    suspend fun handleAnimation(score: Int) = coroutineScope {
        // Reset background
        binding.innerLayout.setBackgroundResource(R.drawable.bg_score_dial)

        // Start ring animation in background
        val ringAnimation = async {
            // Suspends until the ring reports completion; the isActive check stops a resume after
            // cancellation or a second resume.
            suspendCancellableCoroutine<Unit> { continuation ->
                binding.ringView.setAnimated(true)
                binding.ringView.onAnimationComplete = {
                    binding.ringView.setAnimated(false)
                    if (continuation.isActive) continuation.resume(Unit)
                }
                // The completion callback is assigned before the score is set, so a completion
                // reported during this call is not missed.
                binding.ringView.setScoreWithOdds(score)

                // Handle cancellation
                continuation.invokeOnCancellation {
                    binding.ringView.setAnimated(false)
                }
            }
        }

        // Handle score text
        if (!hasCreditScore(score)) {
            binding.currentScore.text = binding.root.context.getString(R.string.dash_dash)
            ringAnimation.await()

            return@coroutineScope
        }

        // Count the score text up to the score
        val startValue = max(0, score - 100)
        val animator = ValueAnimator.ofInt(startValue, score).apply {
            interpolator = DecelerateInterpolator()
            duration = score.toLong()
            addUpdateListener { animation ->
                binding.currentScore.text = (animation.animatedValue as Int).toString()
            }
        }

        // Wait for score animation
        suspendCancellableCoroutine<Unit> { continuation ->
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onAnimationStart(animation: Animator) {}
                // Android reports onAnimationEnd after onAnimationCancel, so the isActive guard
                // keeps the second callback from resuming again.
                override fun onAnimationCancel(animation: Animator) {
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Handle cancellation
            continuation.invokeOnCancellation {
                // Cancelling the coroutine stops the count-up, which then resumes through
                // onAnimationCancel only if still active.
                animator.cancel()
            }

            // Started only after the listener is attached, so the end event always reaches the
            // continuation.
            animator.start()
        }

        // Wait for ring animation to complete
        ringAnimation.await()
    }

    /**
     * Only alpha and background change here; visibility and the score text are left as they were.
     */
    fun showSelectedState() {
        binding.currentScore.alpha = 1f
        binding.ringView.alpha = 1f
        binding.innerLayout.setBackgroundResource(R.drawable.bg_score_dial_selected)
    }

    fun showScore(score: Int, selected: Boolean, potentialSelected: Boolean, @ColorRes ringColor: Int? = null) {
        hideDotsAnimation()
        binding.ringView.visibility = View.VISIBLE
        binding.plusLayout.visibility = View.GONE
        // An unselected dial dims both the text and the ring to 20% opacity.
        binding.currentScore.alpha = if (selected) 1f else 0.2f
        binding.currentScore.text = if (hasCreditScore(score)) {
            score.toString()
        } else {
            context.getString(R.string.dash_dash)
        }
        binding.currentScore.visibility = View.VISIBLE
        binding.ringView.alpha = if (selected) 1f else 0.2f

        // The text follows hasCreditScore, while this branch checks for exactly zero, so the two
        // are decided separately.
        if (score == 0) {
            binding.ringView.reset()
            binding.innerLayout.setOnClickListener(null)
        } else {
            binding.ringView.currentColor = ringColor
            binding.ringView.setScoreWithOdds(score)
            binding.innerLayout.setOnClickListener { onScoreDialClick(it) }
        }

        // The background follows potentialSelected, not selected.
        binding.innerLayout.setBackgroundResource(if (potentialSelected) R.drawable.bg_score_dial_selected else R.drawable.bg_score_dial)
    }

    fun showPotentialRing(selected: Boolean) {
        playDotsAnimation()
        binding.plusLayout.visibility = View.GONE
        binding.currentScore.visibility = View.GONE
        // The ring is cleared and clicks are removed while the dots animation stands in for a
        // score.
        binding.ringView.reset()
        binding.innerLayout.setOnClickListener(null)
        binding.innerLayout.setBackgroundResource(if (selected) R.drawable.potential_ring_background else R.drawable.bg_score_dial)
    }

    fun showPotentialScore(potential: Int, score: Int?) {
        binding.currentScore.alpha = 1f
        hideDotsAnimation()
        binding.currentScore.visibility = View.VISIBLE
        binding.ringView.alpha = 1f
        binding.ringView.visibility = View.VISIBLE
        val lightBlue = R.color.system_info_i400

        if (score != null) {
            binding.ringView.currentColor = lightBlue
            binding.ringView.potentialColor = lightBlue
            // The pair is passed low to high whatever the sign of score: potential 700 with score
            // 30 gives 700 and 730, with score -20 gives 680 and 700.
            binding.ringView.showPotentialScore(min(score + potential, potential), max(score + potential, potential))
        } else {
            binding.ringView.currentColor = lightBlue
            binding.ringView.setScoreWithOdds(potential)
        }

        binding.plusLayout.visibility = View.GONE
        binding.currentScore.text = if (hasCreditScore(potential)) {
            potential.toString()
        } else {
            context.getString(R.string.dash_dash)
        }

        binding.innerLayout.setBackgroundResource(R.drawable.potential_ring_background)
        binding.innerLayout.setOnClickListener(null)
    }

    fun hidePlusLayout() {
        binding.plusLayout.visibility = View.GONE
    }

    /**
     * True only while the ring's current type equals the range type constant, for example after
     * the potential range has been shown.
     */
    fun isPotentialType(): Boolean = binding.ringView.currentType == SesamePotentialRingView.TYPE_RANGE

    fun setAddButtonText(text: String) {
        binding.plusUpgradeText.text = text
        // Uses the same rule as showPlusButton, so setting an empty text hides the label.
        binding.plusUpgradeText.visibility = if (binding.plusUpgradeText.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setBureauIndicatorVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden indicator takes no space.
        binding.bureauScoreIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
