package com.calravex.cashbase.analytics.view.linearlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calravex.R
import clicklisteners.ClickListeners
import viewlisteners.ClickBinder
import java.util.HashMap

/**
 * A tracking LinearLayout, like TrackFrameLayout: a [trackName] set in the xml makes its clicks
 * tracked, with a [verticalName] and the [viewModuleName] of the module it shows.
 */
open class TrackLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ClickBinder {
    final override var trackName: String = ""
    final override var verticalName: String = ""
    final var viewModuleName: String = ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrackLinearLayout)
        this.trackName = typedArray.getString(0) ?: ""
        this.verticalName = typedArray.getString(1) ?: ""
        this.viewModuleName = typedArray.getString(2) ?: ""
        typedArray.recycle()
    }

    override fun bindListeners(l: OnClickListener?, additionalPropertyMap: HashMap<*, *>) {
        super.setOnClickListener(ClickListeners.wrapTrackedWithProperties(this, l, additionalPropertyMap))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Only a set trackName makes the click tracked.
        super.setOnClickListener(if (trackName.isNotBlank()) ClickListeners.wrapTracked(this, l) else l)
    }
}
