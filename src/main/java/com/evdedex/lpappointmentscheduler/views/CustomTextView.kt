/*
 * A text view that, during construction, hands its XML attributes to FontLoader so the font named
 * by the CustomTextView font_name attribute can be applied.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import appointment.scheduler.R
import app.font.FontLoader

internal class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        FontLoader.applyCustomFont(this, context, attrs,
                R.styleable.CustomTextView, R.styleable.CustomTextView_font_name)
    }

    /**
     * Runs inside the constructor, so the font is in place before the first layout or draw.
     */
    init {
        initAttributes(context, attrs)
    }
}
