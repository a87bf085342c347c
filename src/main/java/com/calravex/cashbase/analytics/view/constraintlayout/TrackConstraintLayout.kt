package com.calravex.cashbase.analytics.view.constraintlayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R
import clicklisteners.ClickListeners
import viewlisteners.ClickBinder
import java.util.HashMap

/**
 * An analytics [ConstraintLayout] that supports these new functionalities:
 * 1.) You can set a [trackName] so you can track this "button" just by turning it
 * into a [TrackConstraintLayout] retroactively by modifying the xml
 * 2.) You can set a [verticalName] for additional identification
 */
open class TrackConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ClickBinder {
    final override var trackName: String = ""
    final override var verticalName: String = ""
    final var viewModuleName: String = ""

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TrackConstraintLayout)

        // Indices 1, 3 and 2 feed trackName, viewModuleName and verticalName, and index 0 is not
        // read. An absent attribute leaves an empty string.
        this.trackName = attributes.getString(1) ?: ""
        this.viewModuleName = attributes.getString(3) ?: ""
        this.verticalName = attributes.getString(2) ?: ""

        attributes.recycle()
    }

    /**
     * This calls super directly so that this class's setOnClickListener does not wrap the
     * property-map listener a second time.
     */
    override fun bindListeners(l: OnClickListener?, additionalPropertyMap: HashMap<*, *>) {
        super.setOnClickListener(ClickListeners.wrapTrackedWithProperties(this, l, additionalPropertyMap))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Unlike TrackFrameLayout, a blank or whitespace-only trackName hands l to the parent
        // unwrapped.
        super.setOnClickListener(when {
            // Only auto-track when a trackName is set
            trackName.isNotBlank() -> ClickListeners.wrapTracked(this, l)
            else -> l
        })
    }
}
