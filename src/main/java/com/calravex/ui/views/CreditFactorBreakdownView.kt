/*
 * Draws a square panel of five credit factors (payments, age, usage, mix and inquiries) next to a
 * score. Each factor is coloured by its grade, and the panel switches between an unselected state,
 * with an optional looping pulse and tooltip, and a selected state that highlights one factor.
 * bindFactors must run first: it colours every factor and records its grade in gradeByFactor.
 * applyPulseMode then reads those grades to dim or highlight labels and swaps the score overlay
 * for the selected-factor overlay. stopPulse, startPulseAnimations and the focus handlers share
 * the pulse state, and pulseDismissed keeps the pulse from coming back once a factor has been
 * selected.
 */
package com.calravex.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors
import com.calravex.sdk.model.API.personalizationmodule.PimpleColor
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.Grade
import com.calravex.ui.profile.OverviewRedesignViewModel.PulseMode
import com.calravex.util.hasCreditScore
import com.calravex.util.playTapSound
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.setTintToImageView

import app.binding.CreditFactorBreakdownBinding

class CreditFactorBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout. Kotlin runs property initializers in declaration order, and the pulse
     * animators below read binding, so this line must stay above them.
     */
    private val binding = CreditFactorBreakdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setSelectedTab and the tap path both hand the chosen factor to this callback. While it is
     * null, setSelectedTab does nothing.
     */
    var onCreditFactorClick: ((CreditFactor) -> Unit)? = null
    /**
     * applyGradeColors fills this map and applyFactorHighlight reads it. A factor that was never
     * bound falls back to Grade.NA's text colour.
     */
    private val gradeByFactor = mutableMapOf<CreditFactor, Grade>()
    /**
     * Durations in milliseconds. One pulse chain runs hide 1000, fade in 500, show 1000 and fade
     * out 500, so 3000 ms per cycle before the loop restarts.
     */
    private val pulseDelay = 1000L
    private val pulseDuration = 500L

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        // GestureDetector calls this only after the double-tap timeout passes without a second
        // tap, so the factor dispatch comes a little after the finger lifts. The tap sound plays
        // only when dispatchCreditFactorTap returns true.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // The current onCreditFactorClick value is read on each tap, so replacing the callback
            // later takes effect without rebuilding the detector.
            if (this@CreditFactorBreakdownView.dispatchCreditFactorTap(e, onCreditFactorClick)) {
                context.playTapSound()
                return true
            }
            return false
        }
    })

    /**
     * The TextView textSize setter takes sp units, so both captions become 8 sp.
     */
    fun setTextSizesSmall() {
        binding.asOfText.textSize = 8f
        binding.vantageScoreText.textSize = 8f
    }

    /********************************* Pulse in unselected ****************************************/
    private val paymentsIconFadeIn = ObjectAnimator.ofFloat(binding.paymentsPulse, "alpha", 0f, 1f).setDuration(pulseDuration)
    /**
     * Each icon gets four animators that are reused every time the loop is rebuilt. A fade in and
     * fade out of pulseDuration bracket two steps of pulseDelay each.
     */
    private val paymentsIconFadeOut = ObjectAnimator.ofFloat(binding.paymentsPulse, "alpha", 1f, 0f).setDuration(pulseDuration)
    private val paymentsIconShow = ObjectAnimator.ofFloat(binding.paymentsPulse, "alphaDelay", 1f).setDuration(pulseDelay)
    private val paymentsIconHide = ObjectAnimator.ofFloat(binding.paymentsPulse, "alphaDelay", 0f).setDuration(pulseDelay)

    private val ageIconFadeIn = ObjectAnimator.ofFloat(binding.agePulse, "alpha", 0f, 1f).setDuration(pulseDuration)
    private val ageIconFadeOut = ObjectAnimator.ofFloat(binding.agePulse, "alpha", 1f, 0f).setDuration(pulseDuration)
    private val ageIconShow = ObjectAnimator.ofFloat(binding.agePulse, "alphaDelay", 1f).setDuration(pulseDelay)
    private val ageIconHide = ObjectAnimator.ofFloat(binding.agePulse, "alphaDelay", 0f).setDuration(pulseDelay)

    private val usageIconFadeIn = ObjectAnimator.ofFloat(binding.usagePulse, "alpha", 0f, 1f).setDuration(pulseDuration)
    private val usageIconFadeOut = ObjectAnimator.ofFloat(binding.usagePulse, "alpha", 1f, 0f).setDuration(pulseDuration)
    private val usageIconShow = ObjectAnimator.ofFloat(binding.usagePulse, "alphaDelay", 1f).setDuration(pulseDelay)
    private val usageIconHide = ObjectAnimator.ofFloat(binding.usagePulse, "alphaDelay", 0f).setDuration(pulseDelay)

    private val mixIconFadeIn = ObjectAnimator.ofFloat(binding.mixPulse, "alpha", 0f, 1f).setDuration(pulseDuration)
    private val mixIconFadeOut = ObjectAnimator.ofFloat(binding.mixPulse, "alpha", 1f, 0f).setDuration(pulseDuration)
    private val mixIconShow = ObjectAnimator.ofFloat(binding.mixPulse, "alphaDelay", 1f).setDuration(pulseDelay)
    private val mixIconHide = ObjectAnimator.ofFloat(binding.mixPulse, "alphaDelay", 0f).setDuration(pulseDelay)

    private val inquiriesIconFadeIn = ObjectAnimator.ofFloat(binding.inquiriesPulse, "alpha", 0f, 1f).setDuration(pulseDuration)
    private val inquiriesIconFadeOut = ObjectAnimator.ofFloat(binding.inquiriesPulse, "alpha", 1f, 0f).setDuration(pulseDuration)
    private val inquiriesIconShow = ObjectAnimator.ofFloat(binding.inquiriesPulse, "alphaDelay", 1f).setDuration(pulseDelay)
    private val inquiriesIconHide = ObjectAnimator.ofFloat(binding.inquiriesPulse, "alphaDelay", 0f).setDuration(pulseDelay)

    /**
     * This holds only the most recently started loop, so stopPulse can cancel it. It is null until
     * the first startPulseAnimations.
     */
    private var pulseAnimatorSet: AnimatorSet? = null
    /**
     * Once this is true, onFactorSelected(null) no longer restarts the pulse. Only stopPulse(true)
     * sets it, and nothing here clears it.
     */
    private var pulseDismissed = false

    /**
     * stopPulse sets all five pulse icons' alpha to 0, so it also clears any pulse lit by a focus
     * handler.
     */
    fun stopPulse(forcePulseDismissalArg: Boolean = false) {
        if (forcePulseDismissalArg) { pulseDismissed = true }
        binding.tooltip.setBouncing(false)
        binding.paymentsPulse.alpha = 0f
        binding.usagePulse.alpha = 0f
        binding.agePulse.alpha = 0f
        binding.mixPulse.alpha = 0f
        binding.inquiriesPulse.alpha = 0f
        // The listeners must be removed before cancel. Cancelling ends the set, and onAnimationEnd
        // would otherwise call start() again and revive the loop.
        pulseAnimatorSet?.removeAllListeners()
        pulseAnimatorSet?.cancel()
    }

    /********************************* As of dateCaption ****************************************/
    fun setAsOfText(text: String) { binding.asOfText.text = text }
    /**
     * When hasCreditScore rejects the value, the score shows the dash_dash string instead of the
     * number.
     */
    fun setScore(score: Int) { binding.sesameScore.text = if (hasCreditScore(score)) score.toString() else context.getString(R.string.dash_dash) }
    /**
     * Callers get the engagement view itself, for example to anchor something to it. Its
     * visibility is still driven by setEngagementIconVisibility and applyPulseMode.
     */
    val engagementIcon: View get() = binding.engagementImage
    /**
     * The getter is true only for VISIBLE, so an INVISIBLE caption reads as false. The setter uses
     * GONE, so hiding the caption also frees its layout space.
     */
    var asOfNowVisibility: Boolean
        get() = binding.asOfText.visibility == VISIBLE
        set(isVisible) { binding.asOfText.visibility = if (isVisible) VISIBLE else GONE }

    /** Closes the tooltip and stops the pulse, as the screen does when it is left or scrolled. */
    fun dismiss() {
        binding.tooltip.visibility = GONE
        stopPulse()
    }

    /** Selects the factor at [index] (CreditFactor order), as a tap on it does. */
    fun setSelectedTab(index: Int) {
        CreditFactor.values().getOrNull(index)?.let { onCreditFactorClick?.invoke(it) }
    }

    /**
     * applyPulseMode hides the engagement view while a factor is selected. This flag remembers
     * whether to show it again when the selection is cleared.
     */
    private var engagementIconVisible: Boolean = false
    fun setEngagementIconVisibility(isVisible: Boolean) {
        binding.engagementImage.visibility = if (isVisible) VISIBLE else GONE
        engagementIconVisible = isVisible
    }

    fun setIconClickListener(onClick: () -> Unit) {
        binding.engagementImage.setSafeOnClickListener {
            onClick.invoke()
        }
    }

    fun setLimitedCreditHistoryTooltipListener(onClick: () -> Unit) {
        binding.limitCreditTooltipImage.setOnClickListener { onClick.invoke() }
    }

    fun setLimitedCreditHistoryTooltipVisibility(isVisible: Boolean) {
        binding.limitCreditTooltipImage.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setScoreClickListener(onClick: () -> Unit) {
        binding.sesameScore.setSafeOnClickListener { onClick.invoke() }
    }

    // Constrain to square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The smaller of the two specs is used for both axes. For example, width 1080 and height
        // 1400 pass the width spec for both, and the panel measures as a square no larger than
        // 1080, keeping that spec's mode as well.
        val size = if (View.MeasureSpec.getSize(widthMeasureSpec) <= View.MeasureSpec.getSize(heightMeasureSpec)) widthMeasureSpec else heightMeasureSpec
        super.onMeasure(size, size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event is fed to the detector first, so it can track down, up and the double-tap
        // timeout.
        val handled = gestureDetector.onTouchEvent(event)

        when (event.action) {
            // Returning true on down is required to receive the rest of the gesture. Without it,
            // up never arrives and onSingleTapConfirmed never fires.
            MotionEvent.ACTION_DOWN -> {
                return true
            }
            MotionEvent.ACTION_UP -> {
                // For a tap, the detector returns onSingleTapUp's true on ACTION_UP. That triggers
                // performClick, which keeps accessibility click handling working.
                if (handled) {
                    performClick()
                    return true
                }
            }
        }

        // Fallback if no onClick override.
        return handled || super.onTouchEvent(event)
    }

    /**
     * This records the grade and then applies its border, fill, text and label colours plus the
     * pimple count and colour to one factor's views. The pulse icon is tinted with the border
     * colour so the pulse matches the ring.
     */
    private fun applyGradeColors(
        factor: CreditFactor,
        iconPimpleColor: ImageView,
        icon: ImageView,
        iconPulse: ImageView,
        factorLabel: CreditFactorLabelView,
        grade: Grade,
        pimpleColor: PimpleColor,
        pimplesCount: Int
    ) {
        // This must happen before applyPulseMode, which looks the grade up here to colour the
        // label.
        gradeByFactor[factor] = grade
        iconPimpleColor.drawable.setTint(resources.getColor(grade.borderColor, null))
        icon.drawable.setTint(resources.getColor(grade.fillColor, null))
        // The label shows the enum constant's name as the grade text.
        factorLabel.grade = grade.name
        factorLabel.gradeColor = resources.getColor(grade.textColor, null)
        factorLabel.labelColor = resources.getColor(grade.labelColor, null)
        factorLabel.pimpleCount = pimplesCount
        factorLabel.pimpleColor = pimpleColor.color
        iconPulse.drawable.setTint(resources.getColor(grade.borderColor, null))
    }

    /**
     * This neutral set is the baseline highlightFactor applies to every factor before it
     * re-colours the chosen one.
     */
    private fun applyUnselectedColors(
        iconPimpleColor: ImageView,
        icon: ImageView,
        iconPulse: ImageView,
        factorLabel: CreditFactorLabelView
    ) {
        iconPimpleColor.drawable.setTint(resources.getColor(R.color.system_neutral_n075, null))
        icon.drawable.setTint(resources.getColor(R.color.system_neutral_n050, null))
        factorLabel.gradeColor = resources.getColor(R.color.system_neutral_n100, null)
        factorLabel.labelColor = resources.getColor(R.color.system_neutral_n100, null)
        factorLabel.pimpleColor = R.color.system_neutral_n100
        iconPulse.drawable.setTint(resources.getColor(R.color.system_neutral_n075, null))
    }

    /**
     * All five factors are reset to neutral first, then only the given factor gets its grade
     * colours. Calling it again with a different factor therefore moves the highlight instead of
     * adding to it. Only the chosen factor's entry in gradeByFactor is refreshed.
     */
    fun highlightFactor(factor: CreditFactor, selectedBureauFactors: SelectedBureauFactors) {
        applyUnselectedColors(binding.paymentsBorder, binding.paymentsImage, binding.paymentsPulse, binding.paymentsLabel)
        applyUnselectedColors(binding.ageBorder, binding.ageImage, binding.agePulse, binding.creditAgeLabel)
        applyUnselectedColors(binding.creditUtilizationBorder, binding.creditUtilizationImage, binding.usagePulse, binding.usageLabel)
        applyUnselectedColors(binding.mixBorder, binding.creditMixImage, binding.mixPulse, binding.mixLabel)
        applyUnselectedColors(binding.inquiriesBorder, binding.inquiriesImage, binding.inquiriesPulse, binding.inquiryLabel)

        // Each branch pairs a factor with its own border, image, pulse and label views and its
        // slice of selectedBureauFactors. A new factor would need its own branch here.
        when (factor) {
            CreditFactor.ACCOUNT_MIX -> applyGradeColors(
                CreditFactor.ACCOUNT_MIX,
                binding.mixBorder,
                binding.creditMixImage,
                binding.mixPulse,
                binding.mixLabel,
                selectedBureauFactors.accountMix.grade,
                selectedBureauFactors.accountMix.pimpleColor,
                selectedBureauFactors.accountMix.pimpleCount
            )
            CreditFactor.CREDIT_AGE -> applyGradeColors(
                CreditFactor.CREDIT_AGE,
                binding.ageBorder,
                binding.ageImage,
                binding.agePulse,
                binding.creditAgeLabel,
                selectedBureauFactors.creditAge.grade,
                selectedBureauFactors.creditAge.pimpleColor,
                selectedBureauFactors.creditAge.pimpleCount
            )
            CreditFactor.CREDIT_USAGE -> applyGradeColors(
                CreditFactor.CREDIT_USAGE,
                binding.creditUtilizationBorder,
                binding.creditUtilizationImage,
                binding.usagePulse,
                binding.usageLabel,
                selectedBureauFactors.creditUsage.grade,
                selectedBureauFactors.creditUsage.pimpleColor,
                selectedBureauFactors.creditUsage.pimpleCount
            )
            CreditFactor.CREDIT_INQUIRIES -> applyGradeColors(
                CreditFactor.CREDIT_INQUIRIES,
                binding.inquiriesBorder,
                binding.inquiriesImage,
                binding.inquiriesPulse,
                binding.inquiryLabel,
                selectedBureauFactors.inquiries.grade,
                selectedBureauFactors.inquiries.pimpleColor,
                selectedBureauFactors.inquiries.pimpleCount
            )
            CreditFactor.PAYMENT_HISTORY -> applyGradeColors(
                CreditFactor.PAYMENT_HISTORY,
                binding.paymentsBorder,
                binding.paymentsImage,
                binding.paymentsPulse,
                binding.paymentsLabel,
                selectedBureauFactors.paymentHistory.grade,
                selectedBureauFactors.paymentHistory.pimpleColor,
                selectedBureauFactors.paymentHistory.pimpleCount
            )
        }
    }

    /**
     * The five focus handlers share one pattern: stopPulse clears the loop and every pulse, then
     * only the focused icon's pulse is set fully opaque. As a result at most one pulse stays lit
     * while an icon has focus, and losing focus leaves all of them at 0.
     */
    private fun onAgeFocusChanged(v: View, hasFocus: Boolean) {
        stopPulse()
        binding.agePulse.alpha = if (hasFocus) {
            1f
        } else {
            0f
        }
    }

    private fun onMixFocusChanged(v: View, hasFocus: Boolean) {
        stopPulse()
        binding.mixPulse.alpha = if (hasFocus) {
            1f
        } else {
            0f
        }
    }

    private fun onUsageFocusChanged(v: View, hasFocus: Boolean) {
        stopPulse()
        binding.usagePulse.alpha = if (hasFocus) {
            1f
        } else {
            0f
        }
    }

    private fun onInquiriesFocusChanged(v: View, hasFocus: Boolean) {
        stopPulse()
        binding.inquiriesPulse.alpha = if (hasFocus) {
            1f
        } else {
            0f
        }
    }

    private fun onPaymentsFocusChanged(v: View, hasFocus: Boolean) {
        stopPulse()
        binding.paymentsPulse.alpha = if (hasFocus) {
            1f
        } else {
            0f
        }
    }

    /**
     * Each icon image gets its own handler, so focus on one icon lights only that icon's pulse.
     */
    private fun setupFocusListeners() {
        binding.ageImage.setOnFocusChangeListener { v, hasFocus -> onAgeFocusChanged(v, hasFocus) }
        binding.creditMixImage.setOnFocusChangeListener { v, hasFocus -> onMixFocusChanged(v, hasFocus) }
        binding.creditUtilizationImage.setOnFocusChangeListener { v, hasFocus -> onUsageFocusChanged(v, hasFocus) }
        binding.inquiriesImage.setOnFocusChangeListener { v, hasFocus -> onInquiriesFocusChanged(v, hasFocus) }
        binding.paymentsImage.setOnFocusChangeListener { v, hasFocus -> onPaymentsFocusChanged(v, hasFocus) }
    }

    init {
        // Focus listeners are attached once at construction, after binding and every animator
        // field have been initialized above.
        setupFocusListeners()
    }

    /********************************* Pulse in unselected ****************************************/

    private fun startPulseAnimations() {
        // The previous loop is stopped first so two sets never drive the same animators at once.
        stopPulse()
        // A fresh AnimatorSet is built on each start because stopPulse strips the listeners from
        // the old one.
        pulseAnimatorSet = AnimatorSet().apply {
            // Each playSequentially call chains only its own four animators. The five chains share
            // no dependencies, so all icons pulse in step from the set's start.
            playSequentially(paymentsIconHide, paymentsIconFadeIn, paymentsIconShow, paymentsIconFadeOut)
            playSequentially(usageIconHide, usageIconFadeIn, usageIconShow, usageIconFadeOut)
            playSequentially(ageIconHide, ageIconFadeIn, ageIconShow, ageIconFadeOut)
            playSequentially(mixIconHide, mixIconFadeIn, mixIconShow, mixIconFadeOut)
            playSequentially(inquiriesIconHide, inquiriesIconFadeIn, inquiriesIconShow, inquiriesIconFadeOut)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Restarting on end makes the set loop indefinitely. stopPulse breaks the loop by
                // removing this listener before cancelling.
                override fun onAnimationEnd(animation: Animator) { start() }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * A non-null factor dismisses the pulse permanently. Null restarts the loop only while the
     * pulse has not been dismissed.
     */
    private fun onFactorSelected(factor: CreditFactor?) {
        // Selecting a factor stops the pulse for good
        if (factor != null) {
            stopPulse(true)
        } else if (!pulseDismissed) {
            startPulseAnimations()
        }
    }

    /********************************* In selected **********************************************/
    private fun applyFactorHighlight(factor: CreditFactor, selectedBureauSlice: CreditFactor?, pimpleView: ImageView, labelView: CreditFactorLabelView, iconView: ImageView) {
        pimpleView.animate().setDuration(250).start()
        // With no selection, (null ?: factor) == factor is true and the label keeps its grade
        // colour. With a selection, only the selected factor keeps it. For example, selecting
        // CREDIT_USAGE turns the PAYMENT_HISTORY label grade to neutral n100.
        labelView.gradeColor = context.getColor(
            if ((selectedBureauSlice ?: factor) == factor) gradeByFactor[factor]?.textColor ?: Grade.NA.textColor
            else R.color.system_neutral_n100
        )
        // Every label switches to small mode whenever any factor is selected, not just the
        // selected one.
        labelView.smallMode = selectedBureauSlice != null

        iconView.animate().setDuration(250).start()

        // Mix and age are treated as a pair. Selecting either one gives both labels the n500 grade
        // colour and swaps both borders to their selected drawables, so the pair is highlighted
        // together. This runs for both of them, so the borders are set twice.
        if ((selectedBureauSlice == CreditFactor.ACCOUNT_MIX || selectedBureauSlice == CreditFactor.CREDIT_AGE) && (factor == CreditFactor.ACCOUNT_MIX || factor == CreditFactor.CREDIT_AGE)) {
            labelView.gradeColor = context.getColor(R.color.system_neutral_n500)
            binding.mixBorder.setTintToImageView(R.color.n500_white)
            binding.mixBorder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mix_border_selected))
            binding.ageBorder.setTintToImageView(R.color.n500_white)
            binding.ageBorder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.age_border_selected))
        }
    }

    /**
     * bindFactors must be called before applyPulseMode, because it records the grades that
     * applyFactorHighlight reads. isHighlighted only chooses the selected or unselected background
     * drawable.
     */
    fun bindFactors(selectedBureauFactors: SelectedBureauFactors, updatedDate: String, isHighlighted: Boolean = false) {
        binding.root.background = context?.resources?.let {
            ResourcesCompat.getDrawable(
                it,
                if (isHighlighted) R.drawable.credit_factor_breakdown_background_selected else R.drawable.credit_factor_breakdown_background_unselected,
                null
            )
        }
        // All five factors are coloured here in one pass, which also resets any neutral colours
        // left by highlightFactor.
        applyGradeColors(
            CreditFactor.PAYMENT_HISTORY,
            binding.paymentsBorder,
            binding.paymentsImage,
            binding.paymentsPulse,
            binding.paymentsLabel,
            selectedBureauFactors.paymentHistory.grade,
            selectedBureauFactors.paymentHistory.pimpleColor,
            selectedBureauFactors.paymentHistory.pimpleCount
        )

        applyGradeColors(
            CreditFactor.CREDIT_AGE,
            binding.ageBorder,
            binding.ageImage,
            binding.agePulse,
            binding.creditAgeLabel,
            selectedBureauFactors.creditAge.grade,
            selectedBureauFactors.creditAge.pimpleColor,
            selectedBureauFactors.creditAge.pimpleCount
        )

        applyGradeColors(
            CreditFactor.CREDIT_USAGE,
            binding.creditUtilizationBorder,
            binding.creditUtilizationImage,
            binding.usagePulse,
            binding.usageLabel,
            selectedBureauFactors.creditUsage.grade,
            selectedBureauFactors.creditUsage.pimpleColor,
            selectedBureauFactors.creditUsage.pimpleCount
        )


        applyGradeColors(
            CreditFactor.ACCOUNT_MIX,
            binding.mixBorder,
            binding.creditMixImage,
            binding.mixPulse,
            binding.mixLabel,
            selectedBureauFactors.accountMix.grade,
            selectedBureauFactors.accountMix.pimpleColor,
            selectedBureauFactors.accountMix.pimpleCount
        )

        applyGradeColors(
            CreditFactor.CREDIT_INQUIRIES,
            binding.inquiriesBorder,
            binding.inquiriesImage,
            binding.inquiriesPulse,
            binding.inquiryLabel,
            selectedBureauFactors.inquiries.grade,
            selectedBureauFactors.inquiries.pimpleColor,
            selectedBureauFactors.inquiries.pimpleCount
        )
    }

    /**
     * The steps run in order: borders and bottom text are reset, then the tooltip and pulse state
     * is set, then each label is highlighted, the bridge is tinted, and finally the score overlay
     * and the selected-factor overlay are swapped.
     */
    fun applyPulseMode(factor: CreditFactor?, pulseMode: PulseMode) {

        // RESET BORDERS IN CASE OF MIX OR AGE SELECTED
        binding.ageBorder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.age_border))
        // The borders must be restored here first, because applyFactorHighlight may have swapped
        // them to their selected drawables during an earlier mix or age selection. Without this,
        // switching from mix to usage would leave both borders marked as selected.
        binding.mixBorder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mix_border))
        // The bottom text is hidden up front and shown again only for mix or age, so another
        // factor never keeps stale text.
        binding.percentBottomText.visibility = GONE

        when (pulseMode) {
            PulseMode.PULSE -> {
                binding.tooltip.visibility = GONE
                binding.tooltip.setBouncing(false)
                onFactorSelected(factor)
            }
            // setBouncing() must come after onFactorSelected. When that call starts the pulse, it
            // runs stopPulse, which turns bouncing off.
            PulseMode.TOOLTIP -> {
                binding.tooltip.visibility = VISIBLE
                onFactorSelected(factor)
                binding.tooltip.setBouncing()
            }
            // NONE stops the pulse without setting pulseDismissed, so a later PULSE or TOOLTIP
            // with no factor can start it again.
            PulseMode.NONE -> {
                binding.tooltip.visibility = GONE
                stopPulse()
                binding.tooltip.setBouncing(false)
            }
        }

        // Every factor is passed the same selection, so each label decides for itself whether it
        // keeps its grade colour or turns neutral.
        applyFactorHighlight(CreditFactor.PAYMENT_HISTORY, factor, binding.paymentsBorder, binding.paymentsLabel, binding.paymentsImage)
        applyFactorHighlight(CreditFactor.CREDIT_AGE, factor, binding.ageBorder, binding.creditAgeLabel, binding.ageImage)
        applyFactorHighlight(CreditFactor.CREDIT_USAGE, factor, binding.creditUtilizationBorder, binding.usageLabel, binding.creditUtilizationImage)
        applyFactorHighlight(CreditFactor.ACCOUNT_MIX, factor, binding.mixBorder, binding.mixLabel, binding.creditMixImage)
        applyFactorHighlight(CreditFactor.CREDIT_INQUIRIES, factor, binding.inquiriesBorder, binding.inquiryLabel, binding.inquiriesImage)

        // The bridge takes N500_N150 when nothing is selected or when mix or age is selected. Any
        // other selection gets neutral n075.
        if (factor == null || factor == CreditFactor.ACCOUNT_MIX || factor == CreditFactor.CREDIT_AGE) {
            binding.factorBridge.setTintToImageView(R.color.N500_N150)
        } else {
            binding.factorBridge.setTintToImageView(R.color.system_neutral_n075)
        }

        /********************************* View Overlays ********************************************/
        if (factor == null) {
            // UNSELECTED
            binding.selectedFactorLayout.animate().alpha(0f).setDuration(250).start()
            binding.sesameGradeLayout.animate().alpha(1f).setDuration(250).start()
            // The engagement icon and the as-of caption are shown one at a time. When the icon is
            // enabled it takes the slot and the caption is hidden.
            if (engagementIconVisible) {
                binding.engagementImage.visibility = VISIBLE
                asOfNowVisibility = false
            } else {
                asOfNowVisibility = true
            }
            binding.vantageScoreText.visibility = VISIBLE
        } else {
            // Each factor supplies its own percentOfScore string resource.
            binding.percentOfScore.text = context?.getString(factor.percentOfScore)
            // Mix and age each show the text that pairs them with the other, matching the joint
            // highlight applied in applyFactorHighlight.
            if (factor == CreditFactor.ACCOUNT_MIX) {
                binding.percentBottomText.visibility = VISIBLE
                binding.percentBottomText.text = context.getString(R.string.mix_plus_length)
            } else if (factor == CreditFactor.CREDIT_AGE) {
                binding.percentBottomText.visibility = VISIBLE
                binding.percentBottomText.text = context.getString(R.string.length_plus_mix)
            }
            // SELECTED
            binding.selectedFactorLayout.animate().alpha(1f).setDuration(250).start()
            binding.sesameGradeLayout.animate().alpha(0f).setDuration(250).start()

            // The view is hidden without touching engagementIconVisible, so deselecting a factor
            // can show it again.
            if (engagementIconVisible) {
                binding.engagementImage.visibility = GONE
            }
            // The caption is hidden through the view directly, so asOfNowVisibility reads false
            // until deselection sets it again.
            binding.asOfText.visibility = GONE
            binding.vantageScoreText.visibility = GONE

            // The content description joins the current caption, score and as-of texts. TextView
            // text stays readable while the view is GONE, so screen readers still hear the date.
            binding.sesameScore.contentDescription = "${binding.vantageScoreText.text}, ${binding.sesameScore.text}, ${binding.asOfText.text}"
        }
    }
}
