package com.calravex.cashbase.analytics.view.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.calravex.R
import clicklisteners.ClickListeners
import viewlisteners.ClickBinder
import java.util.HashMap

/**
 * A tracking [ImageView] that supports these new functionalities:
 * 1.) You can set a [trackName] so you can track this "button" just by turning it
 * into a [TrackImageView] retroactively by modifying the xml
 * 2.) You can set a [verticalName] for additional identification
 */
class TrackImageView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0,
                                               defStyleRes: Int = 0) :
    ImageView(context, attrs, defStyleAttr, defStyleRes), ClickBinder {
    /**
     * These are not marked final because the class itself is not open, so no subclass can override
     * them.
     */
    override var trackName: String = ""
    override var verticalName: String = ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrackImageView)

        // Index 0 is trackName and index 1 is verticalName; absent attributes leave empty strings.
        this.trackName = typedArray.getString(0) ?: ""
        this.verticalName = typedArray.getString(1) ?: ""

        typedArray.recycle()
    }

    /**
     * Calling super bypasses this class's override, so wrapTracked does not wrap the properties
     * listener a second time.
     */
    override fun bindListeners(l: OnClickListener?, additionalPropertyMap: HashMap<*, *>) {
        super.setOnClickListener(ClickListeners.wrapTrackedWithProperties(this, l, additionalPropertyMap))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(ClickListeners.wrapTracked(this, l))
    }
}
