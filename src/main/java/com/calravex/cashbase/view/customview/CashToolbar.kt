/*
 * A toolbar that carries screen, track and vertical names read from XML attributes and can be
 * reconfigured in code. Every navigation click listener it is given goes through
 * ClickListeners.wrapTracked.
 */
package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import com.calravex.R
import com.google.android.material.appbar.MaterialToolbar
import app.analytics.events.ScreenViewEvent
import app.tracking.TrackVerticalNamed
import clicklisteners.ClickListeners
import app.screen.ScreenInfo

class CashToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr), ScreenInfo, TrackVerticalNamed {

    var screenEvent: ScreenViewEvent? = null

    override var verticalName = ""
    override var screenName = ""
    override var trackName = ""

    init {
        // Indices 0, 1 and 2 of the CashToolbar styleable feed screenName, trackName and
        // verticalName; a missing attribute leaves that name as an empty string.
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.CashToolbar
        )
        screenName = arr.getString(0) ?: ""
        trackName = arr.getString(1) ?: ""
        verticalName = arr.getString(2) ?: ""
        arr.recycle()

        // A toolbar declared without an id gets R.id.toolbar.
        if (id == View.NO_ID) {
            id = R.id.toolbar
        }
    }

    /**
     * Overwrites the verticalName read from XML; screenName and trackName keep their attribute
     * values.
     */
    fun configure(title: String, screenEvent: ScreenViewEvent, vertical: String) {
        this.title = title
        this.screenEvent = screenEvent
        this.verticalName = vertical
    }

    fun setTitleStyle(@StyleRes textAppearance: Int) {
        setTitleTextAppearance(context, textAppearance)
    }

    /**
     * Any listener, including null, is wrapped together with this toolbar before it reaches the
     * base class.
     */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        super.setNavigationOnClickListener(ClickListeners.wrapTracked(this, listener))
    }
}
