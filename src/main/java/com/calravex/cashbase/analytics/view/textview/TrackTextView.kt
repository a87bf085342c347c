/*
 * Reads the xml tracking attributes once, while the view is built, then routes each click listener
 * through ClickListeners so that its clicks report this view.
 */
package com.calravex.cashbase.analytics.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calravex.R
import clicklisteners.ClickListeners
import viewlisteners.ClickBinder
import java.util.HashMap

/**
 * A tracking TextView, like TrackButton: a [trackName] set in the xml makes its clicks tracked,
 * and a [verticalName] identifies it further.
 */
open class TrackTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), ClickBinder {
    override var trackName: String = ""
    override var verticalName: String = ""

    init {
        // Index 0 is trackName and index 1 is verticalName, in the attribute order of the
        // TrackTextView styleable; an attribute left out of the xml reads as null and falls back
        // to empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrackTextView)
        this.trackName = typedArray.getString(0) ?: ""
        this.verticalName = typedArray.getString(1) ?: ""
        typedArray.recycle()
    }

    override fun bindListeners(l: OnClickListener?, additionalPropertyMap: HashMap<*, *>) {
        // Calls super so the listener is wrapped once, with the extra properties, and is not
        // wrapped again by the override below.
        super.setOnClickListener(ClickListeners.wrapTrackedWithProperties(this, l, additionalPropertyMap))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Unlike bindListeners, this adds no extra properties, and it wraps the listener whatever
        // trackName holds, even when it is blank.
        super.setOnClickListener(ClickListeners.wrapTracked(this, l))
    }
}
