package com.calravex.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.calravex.R
import app.binding.ExpandableSectionBinding

/**
 * A Custom View that behaves as a Selection View with a title and can show/hide other
 * [android.view.View] childs.
 * It display a title, a subtitle and a right arrow to show a hidden view. When the view is
 * checked the arrow rotate 180 degrees.
 *
 */
@StabilityInferred(parameters = 0)
class ExpandableSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * listener called when the view is toggled from state
     */
    fun interface OnToggleListener {
        /**
         * When the the view is toggled
         *
         * @param checked if it is checked
         */
        fun onToggled(checked: Boolean)
    }

    //region Properties
    private val binding: ExpandableSectionBinding =
        ExpandableSectionBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence
        get() = binding.expandableTitle.text
        set(value) {
            binding.expandableTitle.text = value
            announceAccessibilityTextChange()
        }

    var subtitle: CharSequence?
        get() = binding.expandableSubtitle.text
        set(value) {
            binding.expandableSubtitle.text = value
            binding.expandableSubtitle.isVisible = !value.isNullOrBlank()
            announceAccessibilityTextChange()
        }

    @get:DrawableRes
    @setparam:DrawableRes
    var collapsedIconResId: Int = DEFAULT_COLLAPSED_ICON_RES_ID
        set(value) {
            field = value
            // Both map slots start as null. readAttributes always assigns both icon ids, defaults
            // included, so each slot is filled during construction.
            indicatorIcons[false] = loadIndicatorDrawable(value)
            resetIndicator()
        }

    @get:DrawableRes
    @setparam:DrawableRes
    var expandedIconResId: Int = DEFAULT_EXPANDED_ICON_RES_ID
        set(value) {
            field = value
            indicatorIcons[true] = loadIndicatorDrawable(value)
            resetIndicator()
        }

    /**
     * -1 means no appearance is applied.
     */
    var titleTextAppearance: Int = -1
        set(value) {
            field = value
            binding.expandableTitle.applyTextAppearance(value)
        }
    var subtitleTextAppearance: Int = -1
        set(value) {
            field = value
            binding.expandableSubtitle.applyTextAppearance(value)
        }
    var targetViewId: Int = -1
        set(value) {
            field = value
            updateIndicator()
        }
    var targetViewAnimationEnabled: Boolean = true

    /**
     * [Gravity] enum value to attach the icon to the center or to the top of the view.
     */
    var drawableStartGravity: Int = Gravity.TOP
        set(value) {
            // Values other than CENTER_VERTICAL and TOP are ignored, and the field keeps its
            // previous value.
            if (value == Gravity.CENTER_VERTICAL || value == Gravity.TOP) {
                field = value
                updateDrawableStartConstraints()
            }
        }

    /**
     * [gravity] enum value to configure the title gravity to be centered or aligned to left
     */
    var gravity: Int = Gravity.FILL
        set(value) {
            // Any value other than CENTER is stored as FILL.
            field = when (value) {
                Gravity.CENTER -> Gravity.CENTER
                else -> Gravity.FILL
            }
            // Must be set before applyConstraints, because clone copies the children's current
            // layout params. A width of 0 means match constraints, so the title stretches.
            // WRAP_CONTENT plus a packed chain centres it.
            binding.expandableTitle.layoutParams.width = when (field) {
                Gravity.CENTER -> LayoutParams.WRAP_CONTENT
                else -> 0
            }
            applyConstraints {
                setHorizontalChainStyle(
                    binding.expandableStartImage.id,
                    when (field) {
                        Gravity.CENTER -> ConstraintSet.CHAIN_PACKED
                        else -> ConstraintSet.CHAIN_SPREAD_INSIDE
                    }
                )
            }
        }

    /**
     * Holds a color resource id, not a color int. It is resolved with ContextCompat.getColor.
     */
    var titleTextColor: Int = R.color.n400_n025
        set(value) {
            field = value
            binding.expandableTitle.setTextColor(ContextCompat.getColor(context, value))
        }
    var subtitleTextColor: Int = R.color.n400_n025
        set(value) {
            field = value
            binding.expandableSubtitle.setTextColor(ContextCompat.getColor(context, value))
        }
    var collapsedActionContentDescription: CharSequence = ""
        set(value) {
            field = value
            announceAccessibilityTextChange()
        }
    var expandedActionContentDescription: CharSequence = ""
        set(value) {
            field = value
            announceAccessibilityTextChange()
        }

    /**
     * Top margin between [title] and [subtitle]
     */
    var subtitleTopMargin: Int
        get() = (binding.expandableSubtitle.layoutParams as LayoutParams).topMargin
        set(value) {
            (binding.expandableSubtitle.layoutParams as LayoutParams).apply {
                if (topMargin != value) {
                    topMargin = value
                    binding.expandableSubtitle.requestLayout()
                }
            }
        }

    var drawableStart: Drawable?
        get() = binding.expandableStartImage.drawable
        set(value) {
            binding.expandableStartImage.setImageDrawable(value)
            // Visibility follows the drawable actually set, so null hides the image.
            binding.expandableStartImage.isVisible = binding.expandableStartImage.drawable != null
        }

    private val animationDurationMillis =
        resources.getInteger(R.integer.expansion_section_view_animation_duration_millis).toLong()
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    private var targetView: View? = null
    private var checked = false

    var iconAngleRotation = 180f
        set(value) {
            field = value
            invalidate()
        }

    private val indicatorIcons by lazy { createIndicatorIconMap() }

    private val animationEndCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            onIconAnimationEnd()
        }
    }

    private val animatorEndListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit

        // Replaces the rotated old icon with the static icon for the current state, so the final
        // image is never left rotated.
        override fun onAnimationEnd(animation: Animator) {
            resetIndicator()
            onIconAnimationEnd()
        }
    }

    var listener: OnToggleListener? = null

    //endregion

    init {
        // Runs after every property initializer above, so the lazy icon map, both animation
        // callbacks and the binding already exist when readAttributes calls the setters.
        initView()
        readAttributes(attrs, defStyleAttr)
    }

    //region Checkable Implementation

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * The listener fires only here, after the state has flipped. Calling setChecked directly never
     * notifies it.
     */
    override fun toggle() {
        isChecked = !isChecked
        listener?.onToggled(isChecked)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
        // Also shows or hides the target view.
        updateIndicator()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for state_checked. Without it, mergeDrawableStates could write
        // past the end of the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    //endregion

    //region Lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // During construction the view has no parent yet, so no target view can be found. On
        // attach the target is looked up again and its visibility is applied without animating.
        resetIndicator()
        resolveTargetView()
        targetView?.visibility = if (isChecked) View.VISIBLE else HIDDEN_VISIBILITY
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the reference while detached. It is found again on the next update.
        targetView = null
    }

    //endregion

    //region Accessibility

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent?) {
        super.onPopulateAccessibilityEvent(event)
        event?.text?.add(accessibilityText)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reported as a TextView so that accessibility services read the supplied text.
        info?.className = TextView::class.java.name
        info?.text = accessibilityText
    }

    //endregion

    /**
     * Toggle the target visibility when this view is clicked
     */
    override fun performClick(): Boolean {
        // Toggles before super.performClick so that click listeners see the new state.
        toggle()
        return super.performClick()
    }

    /**
     * Set the target view visibility if this is checked or not
     * Make this visible when the view is checked and Gone when not checked
     */
    private fun setTargetViewVisibility() {
        resolveTargetView()
        targetView?.let { targetView ->
            if (targetViewAnimationEnabled) {
                // The transition is started on the root view so that other views shifted by the
                // target's size change also animate.
                TransitionManager.beginDelayedTransition(targetView.rootView as ViewGroup)
            }

            targetView.visibility = when {
                isChecked -> View.VISIBLE
                else -> HIDDEN_VISIBILITY
            }
        }
    }

    private fun initView() {
        isClickable = true
        isFocusable = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        applySelectableBackground(context)
    }

    /**
     * Read the different attributes from XML
     */
    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableSectionView,
            defStyleAttr,
            0
        ).apply {
            // Numeric indices must match the attribute order of
            // R.styleable.ExpandableSectionView. isChecked is read after the icons and
            // target id, so setChecked finds them already set.
            try {
                getText(15)?.let { title = it }
                getText(9)?.let { subtitle = it }
                getText(3)?.let { collapsedActionContentDescription = it }
                getText(5)?.let { expandedActionContentDescription = it }

                titleTextAppearance = getResourceId(16, -1)

                subtitleTextAppearance = getResourceId(10, -1)

                drawableStartGravity = getInt(4, Gravity.TOP)

                iconAngleRotation = getFloat(6, 180f)
                setDrawableStartResource(getResourceId(2, 0))

                titleTextColor = getResourceId(17, R.color.n400_n025)
                subtitleTextColor = getResourceId(11, R.color.n400_n025)

                // Defaults to the layout's current margin, so an absent attribute keeps it.
                subtitleTopMargin = getDimensionPixelSize(12, subtitleTopMargin)

                gravity = getInt(0, Gravity.FILL)

                collapsedIconResId = getResourceId(7, DEFAULT_COLLAPSED_ICON_RES_ID)

                expandedIconResId = getResourceId(8, DEFAULT_EXPANDED_ICON_RES_ID)

                val targetViewResId = getResourceId(14, -1)
                // A literal integer is accepted when the attribute is not an id reference.
                targetViewId =
                    // If the user does not configure the reference as resource (@id/target_view_id)
                    // we fetch the raw value and apply it to the targetView.
                    if (targetViewResId == -1) {
                        getInt(14, -1)
                    } else {
                        targetViewResId
                    }
                isChecked = getBoolean(1, false)

                // Defaults to the current value, true.
                targetViewAnimationEnabled = getBoolean(13, targetViewAnimationEnabled)
            } finally {
                // Recycled even if a setter throws.
                recycle()
            }
        }
    }

    /**
     * Get the target view to toggle the visibility when the view is checked.
     * The target view is resolved using the ID received from the [attrs]
     */
    private fun resolveTargetView() {
        // Only the parent is searched, so the target must be a sibling or a descendant of a
        // sibling. An id of -1 (View.NO_ID) finds nothing, which leaves targetView null.
        targetView = (parent as? ViewGroup)?.findViewById(targetViewId)
    }

    /**
     * If the view is in edit mode set the default indicator to the view. [isChecked] state is not
     * changed.
     *
     * If is not in edit mode:
     *
     * If with the current value [isChecked] the icon is an Animatable Icon use [startAnimatedIndicator]
     * to display the animation.
     *
     * If is an Image icon use [animateIndicatorRotation] to make an animation.
     */
    private fun updateIndicator() {
        // Layout previews show the static icon for the current state without animating.
        if (isInEditMode) {
            resetIndicator()
        } else when (indicatorIcons[isChecked]) {
            is Animatable -> startAnimatedIndicator()
            else -> animateIndicatorRotation()
        }
        setTargetViewVisibility()
    }

    private fun resetIndicator() {
        binding.expandableSectionImage.setImageDrawable(indicatorIcons[isChecked])
        binding.expandableSectionImage.rotation = 0f
    }

    /**
     * Apply an style to [TextView].
     * If the passed [style] value is equals to -1 the value is not applied.
     *
     * @param style used to be applied
     */
    private fun TextView.applyTextAppearance(@StyleRes style: Int) {
        if (style != -1) {
            TextViewCompat.setTextAppearance(this, style)
        }
    }

    /**
     * Text presented to the mobile accessibility service
     */
    private val accessibilityText: String
        get() = listOf(
            when {
                isChecked -> expandedActionContentDescription
                else -> collapsedActionContentDescription
            }
        ).joinToString(separator = " ")


    /**
     * Starts from the previous state's icon at rotation 0. With iconAngleRotation 180, expanding
     * turns it 0→180 and collapsing turns it 0→-180. animatorEndListener then swaps in the new
     * state's icon at rotation 0.
     */
    private fun animateIndicatorRotation() {
        // Load the indicator that the presented when animating to the final state
        binding.expandableSectionImage.setImageDrawable(indicatorIcons[!isChecked])
        val animator = ObjectAnimator.ofFloat(
            binding.expandableSectionImage,
            View.ROTATION,
            0F,
            if (isChecked) iconAngleRotation else -iconAngleRotation
        )
        animator.duration = animationDurationMillis
        animator.addListener(animatorEndListener)
        animator.start()
    }


    /**
     * Tells the mobile accessibility service that the state of the view has changed, this is only
     * notified if the view is currently focused.
     */
    private fun onIconAnimationEnd() {
        // Sent only while accessibility focus is on this view.
        if (isAccessibilityFocused) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        }
    }


    /**
     * Updates the position of the view that represent the icon Start.
     */
    private fun updateDrawableStartConstraints() {
        applyConstraints { applyIndicatorConstraints() }
    }

    private fun startAnimatedIndicator() {
        // The cast holds because updateIndicator picks this path only when the same map entry is
        // Animatable.
        binding.expandableSectionImage.setImageDrawable(indicatorIcons[isChecked])
        (binding.expandableSectionImage.drawable as Animatable).start()
    }

    /**
     * Clones the current constraints, so only what the block changes differs. applyTo writes the
     * result back to the children's layout params.
     */
    private fun applyConstraints(function: ConstraintSet.() -> Unit) {
        ConstraintSet().apply {
            clone(this@ExpandableSectionView)
            function()
            applyTo(this@ExpandableSectionView)
        }
    }

    /**
     * Tells the mobile accessibility service that the text displayed in the view has changed, this
     * is only notified is the view is currently focused.
     */
    fun announceAccessibilityTextChange() {
        if (isAccessibilityFocused) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        }
    }

    /**
     * AnimatedVectorDrawableCompat.create returns null for resources that are not animated
     * vectors. The throw sends that case, and parse failures, to the plain drawable fallback. Only
     * animated icons get the end callback.
     */
    private fun loadIndicatorDrawable(resId: Int): Drawable? = try {
        AnimatedVectorDrawableCompat
            .create(context, resId)
            ?.apply { registerAnimationCallback(animationEndCallback) }
            ?: throw Exception("Vector drawable parse error")
    } catch (exception: Exception) {
        ContextCompat.getDrawable(context, resId)
    }

    /**
     * Both keys start as null, so a lookup made before the icons load returns null instead of
     * failing.
     */
    private fun createIndicatorIconMap(): HashMap<Boolean, Drawable?> {
        return hashMapOf(
            false to null,
            true to null
        )
    }

    /**
     * Any background that is not a ripple is wrapped in an accent-colored ripple. A null
     * background becomes a ripple with no content.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(
            when (background) {
                is RippleDrawable -> background
                else -> createRippleDrawable(
                    ContextCompat.getColor(context, R.color.colorAccent), background
                )
            }
        )
    }

    private fun createRippleDrawable(color: Int, content: Drawable?): RippleDrawable {
        return RippleDrawable(createColorStateList(color), content, null)
    }

    private fun createColorStateList(color: Int): ColorStateList {
        // A single empty state set matches every state, so the ripple color never varies.
        return ColorStateList(arrayOf(IntArray(0)), intArrayOf(color))
    }

    private fun ConstraintSet.applyIndicatorConstraints() {
        // TOP aligns the icon with the title. Otherwise the icon is tied to both the top and
        // bottom of the padding group, which centres it vertically.
        val relativeTo = when (drawableStartGravity) {
            Gravity.TOP -> binding.expandableTitle.id
            else -> binding.expandablePaddingGroup.id
        }
        connect(
            binding.expandableStartImage.id,
            LayoutParams.TOP,
            relativeTo,
            LayoutParams.TOP
        )
        connect(
            binding.expandableStartImage.id,
            LayoutParams.BOTTOM,
            relativeTo,
            LayoutParams.BOTTOM
        )
    }

    /**
     * A missing id such as 0 throws in getDrawable. That gives null here, which hides the start
     * image.
     */
    private fun View.loadDrawableSafely(@DrawableRes resId: Int): Drawable? {
        return try {
            resources.getDrawable(resId, null)
        } catch (exception: Exception) {
            null
        }
    }

    private fun applySelectableBackground(context: Context) {
        // The XML background is applied by the superclass constructor before init runs, so a
        // background set there is kept.
        if (background == null) {
            val value = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            setBackgroundResource(value.resourceId)
        }
    }

    private fun setDrawableStartResource(@DrawableRes drawableResId: Int) {
        drawableStart = loadDrawableSafely(drawableResId)
    }

    companion object {
        /**
         * GONE, so a collapsed target takes no space.
         */
        const val HIDDEN_VISIBILITY = View.GONE

        @DrawableRes
        private val DEFAULT_COLLAPSED_ICON_RES_ID = R.drawable.ic_chevron_right

        @DrawableRes
        private val DEFAULT_EXPANDED_ICON_RES_ID = R.drawable.ic_chevron_down
    }
}
