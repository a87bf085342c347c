/*
 * A FrameLayout that reports a screen name through ScreenNamed, taken from the first attribute of
 * R.styleable.ScreenFrameLayout when inflated; the name can be reassigned later through
 * layoutScreenName.
 */
package com.calravex.cashbase.analytics.view.framelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.tracking.ScreenNamed
import com.calravex.R

class ScreenFrameLayout @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0,
                                                  defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), ScreenNamed {

    var layoutScreenName = ""

    override fun getScreenName(): String = this.layoutScreenName

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenFrameLayout)
        // An unset attribute gives null, which leaves the screen name empty.
        layoutScreenName = typedArray.getString(0) ?: ""
        typedArray.recycle()
    }
}
