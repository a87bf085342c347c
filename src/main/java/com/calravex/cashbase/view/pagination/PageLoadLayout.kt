package com.calravex.cashbase.view.pagination

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.cashback.findActivity
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.util.removeNoTouchableFlag

/**
 * Special layout that can be used for loading behaviors.
 */
open class PageLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutRes: Int = R.layout.view_page_load
) : FrameLayout(context, attrs, defStyleAttr), LoadingView {
    private var loadingView: LinearLayout? = null
    private var showingLoading = false
    /**
     * Whether the children stay visible while the loading view is shown
     */
    private var keepChildrenVisible = false

    init {
        // Inflate first so the findViewById lookups below can find the inflated views.
        inflate(context, layoutRes, this)
        loadingView = getChildAt(0) as? LinearLayout

        // Read the loading attributes
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.PageLoadLayout)
        // Indices are positions in R.styleable.PageLoadLayout, so they must follow that
        // array's order; getResourceId returns the given default when an attribute is unset.
        val showLoading = attributeSet.getBoolean(4, false)
        keepChildrenVisible = attributeSet.getBoolean(3, false)
        val bgColor = attributeSet.getResourceId(0, android.R.color.transparent)
        val loadingColor = attributeSet.getResourceId(2, -1)
        val loadingMessage = attributeSet.getString(1)
        attributeSet.recycle()

        // Update the loading icon
        setLoadingVisible(showLoading)
        if (bgColor != -1) {
            setLoadingBackgroundColor(bgColor)
        }

        // Update the loading indicator tint
        if (loadingColor != -1) {
            findViewById<ProgressBar>(R.id.loadingView)?.indeterminateDrawable?.let {
                it.setTint(ContextCompat.getColor(context, loadingColor))
            }
        }

        // Add in specific loading message logic
        val loadingView = findViewById<TextView>(R.id.loadingMessageTv)
        // A null or blank message hides the TextView instead of leaving an empty line.
        if (loadingMessage.isNullOrBlank()) {
            loadingView?.isVisible = false
        } else {
            loadingView?.isVisible = true
            loadingView?.text = loadingMessage
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        setShowingLoading(visible)

        // FLAG_NOT_TOUCHABLE blocks touches for the whole activity window, not just this layout,
        // until it is cleared.
        if (visible) {
            // Make sure we put a hold on touch interactions
            context.findActivity()?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // Hide the children if they should be set to hidden
            if (keepChildrenVisible) {
                setVisibilityAllChild(View.VISIBLE)
            } else {
                // This pass also covers the loading view if it is a child, so it has to be made
                // visible again afterwards.
                setVisibilityAllChild(View.INVISIBLE)
            }

            // Runs after the visibility pass so the overlay ends up shown and above the other
            // children.
            loadingView?.isVisible = true
            loadingView?.bringToFront()
            loadingView?.parent?.requestLayout()
        } else {
            // Allow interacting with the activity again
            context.findActivity()?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            setVisibilityAllChild(View.VISIBLE)

            loadingView?.isVisible = false
        }
    }

    /**
     * Add in the custom hooks for intercepting new views to setup the loading overlay
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Add first so bringToFront can move the loading view above the new child.
        super.addView(child, index, params)
        loadingView?.let {
            // Set our loading view to the top
            it.bringToFront()

            // Hide the new view if it isn't the loading view and we are already currently set to the
            // loading state
            if (isLoadingVisible() && child != it && !keepChildrenVisible) {
                // INVISIBLE keeps the child's layout space, so nothing shifts when loading ends.
                child.isInvisible = true
            }
        }
    }

    override fun isLoadingVisible(): Boolean {
        return showingLoading
    }

    /**
     * In this class only setLoadingVisible(false) clears the flag, so a layout detached while
     * loading would otherwise leave the window untouchable.
     */
    override fun onDetachedFromWindow() {
        removeNoTouchableFlag(context)
        super.onDetachedFromWindow()
    }

    override fun setShowingLoading(loading: Boolean) {
        showingLoading = loading
    }

    private fun setLoadingBackgroundColor(@ColorRes color: Int) {
        loadingView?.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Helper to set the visibility for all of the children inside of the layout
     */
    protected fun setVisibilityAllChild(vis: Int) {
        (0 until childCount).forEach {
            getChildAt(it).visibility = vis
        }
    }
}
