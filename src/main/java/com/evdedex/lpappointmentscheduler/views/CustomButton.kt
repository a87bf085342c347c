/*
 * A button that, during construction, hands its XML attributes to FontLoader so a font named by
 * the reused CustomTextView font_name attribute can be applied.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import appointment.scheduler.R
import app.font.FontLoader

internal class CustomButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        FontLoader.applyCustomFont(this, context, attrs,
                R.styleable.CustomTextView, R.styleable.CustomTextView_font_name)
    }

    /**
     * Runs inside the constructor, so the font is applied before the view is laid out or drawn.
     */
    init {
        initAttributes(context, attrs)
    }
}
