/*
 * A TextView used as a button that reads its track and vertical names from XML at construction and
 * routes every listener passed to setOnClickListener through ClickListeners.wrapTracked together
 * with this view.
 */
package com.calravex.cashbase.analytics.view.button

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.tracking.TrackVerticalNamed
import com.calravex.R
import clicklisteners.ClickListeners

/**
 * A button that tracks its clicks automatically
 */
open class TrackButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle,
        defStyleRes: Int = 0)
    : TextView(context, attrs, defStyleAttr, defStyleRes), TrackVerticalNamed {

    final override var trackName: String = ""
    final override var verticalName: String = ""

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TrackButton)

        // Indices 0 and 1 follow the attribute order of R.styleable.TrackButton; an unset
        // attribute gives null, which is stored as an empty string.
        this.trackName = attributes.getString(0) ?: ""
        this.verticalName = attributes.getString(1) ?: ""

        attributes.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(ClickListeners.wrapTracked(this, l))
    }
}
