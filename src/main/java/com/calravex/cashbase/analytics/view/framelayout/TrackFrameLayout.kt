package com.calravex.cashbase.analytics.view.framelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calravex.R
import clicklisteners.ClickListeners
import viewlisteners.ClickBinder
import java.util.HashMap

/**
 * A tracking [FrameLayout] that supports these new functionalities:
 * 1.) You can set a [trackName] so you can track this "button" just by turning it
 * into a [TrackFrameLayout] retroactively by modifying the xml
 * 2.) You can set a [verticalName] for additional identification
 */
open class TrackFrameLayout @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0,
                                                      defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), ClickBinder {
    final override var trackName: String = ""
    final override var verticalName: String = ""
    final var viewModuleName: String = ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrackFrameLayout)

        // Indices 0, 2 and 1 feed trackName, viewModuleName and verticalName. This order differs
        // from TrackConstraintLayout, so keep each index matched to
        // R.styleable.TrackFrameLayout.
        this.trackName = typedArray.getString(0) ?: ""
        this.viewModuleName = typedArray.getString(2) ?: ""
        this.verticalName = typedArray.getString(1) ?: ""

        typedArray.recycle()
    }

    /**
     * This calls super directly so that the wrapTrackedWithProperties listener is not wrapped
     * again by the override below.
     */
    override fun bindListeners(l: OnClickListener?, additionalPropertyMap: HashMap<*, *>) {
        super.setOnClickListener(ClickListeners.wrapTrackedWithProperties(this, l, additionalPropertyMap))
    }

    /**
     * This always wraps, even when trackName is blank.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(ClickListeners.wrapTracked(this, l))
    }
}
