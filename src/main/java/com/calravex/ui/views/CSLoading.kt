/*
 * Shows and hides a loading overlay, either a progress bar or a partner image, using 200 ms alpha
 * fades on the view itself. The show methods make the view visible, cancel the running fade-out
 * and fade in. hideLoading picks a fade-out whose listener sets the view GONE when it ends or is
 * cancelled. showingLoading records the requested state at once, not when an animation completes.
 * Each show call adds the no-touchable flag, and hideLoading and detaching remove it.
 */
package com.calravex.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.CsLoadingBinding
import app.ui.base.LoadingView
import com.calravex.util.addNoTouchableFlag
import com.calravex.util.extensions.loadImage
import com.calravex.util.removeNoTouchableFlag

class CSLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle), LoadingView {
    /**
     * Inflated on first access, and the layout is attached to this view as its root.
     */
    private val binding by lazy { inflateBinding(context, this) }
    /**
     * Set by show and hide at once, so it already reads false while a fade-out is still running.
     */
    private var showingLoading: Boolean = false

    // Hides the view once a fade-out finishes or is cancelled
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            visibility = View.GONE
            super.onAnimationCancel(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            super.onAnimationEnd(animation)
        }
    }

    /**
     * All four animators drive alpha on this same view. The image pair differ from the plain pair
     * only in which methods start and cancel them.
     */
    private val fadeInAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = LOADING_ANIMATION_DURATION
        }

    private val fadeOutAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = LOADING_ANIMATION_DURATION
        }.apply {
            addListener(animationListener)
        }

    private val fadeInImageAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = LOADING_ANIMATION_DURATION
        }

    private val fadeOutImageAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = LOADING_ANIMATION_DURATION
        }.apply {
            addListener(animationListener)
        }

    private fun inflateBinding(context: Context, rootView: CSLoading): CsLoadingBinding {
        return CsLoadingBinding.inflate(LayoutInflater.from(context), rootView, true)
    }

    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun isLoadingVisible(): Boolean {
        return showingLoading
    }

    fun hideLoading() {
        removeNoTouchableFlag(context)
        // The partner layout is VISIBLE only after showLoadingWithImage, so this picks the
        // fade-out that matches the last show call. Either fade-out ends with the view GONE
        // through the shared listener.
        if (binding.partnerLoadingLayout.visibility == View.VISIBLE) fadeOutImageAnimator.start()
        else fadeOutAnimator.start()

        setShowingLoading(false)
    }

    fun showLoading() {
        addNoTouchableFlag(context)
        binding.progressBar.visibility = View.VISIBLE
        binding.partnerLoadingLayout.visibility = View.GONE
        // Cancelling fires the listener, which sets GONE. Visibility must therefore be set to
        // VISIBLE after these calls, or the overlay would stay hidden.
        fadeOutAnimator.cancel()
        fadeOutImageAnimator.cancel()
        visibility = View.VISIBLE

        fadeInAnimator.start()
        setShowingLoading(true)
    }

    fun showLoadingWithImage(imageURL: String, isLogo: Boolean) {
        addNoTouchableFlag(context)
        binding.progressBar.visibility = View.GONE
        binding.partnerLoadingLayout.visibility = View.VISIBLE

        if (isLogo) {
            binding.pillBackground.visibility = View.VISIBLE
            binding.cardImage.visibility = View.GONE
            binding.logoImage.loadImage(imageURL)
        } else {
            binding.pillBackground.visibility = View.GONE
            binding.cardImage.visibility = View.VISIBLE
            binding.cardImage.loadImage(imageURL)
        }

        // Visibility is set after the cancel because the listener's cancel and end callbacks set
        // the view GONE.
        fadeOutAnimator.cancel()
        visibility = View.VISIBLE

        fadeInImageAnimator.start()
        setShowingLoading(true)
    }

    override fun onDetachedFromWindow() {
        // Removes the flag added by the show methods when the view leaves the window, even if
        // hideLoading was never called.
        removeNoTouchableFlag(context)
        super.onDetachedFromWindow()
    }

    override fun setShowingLoading(visible: Boolean) {
        showingLoading = visible
    }

    companion object {
        private const val LOADING_ANIMATION_DURATION = 200L
    }
}
