/*
 * A text view whose constructor hands its XML attributes to FontLoader.applyCustomFont. It uses
 * the CustomTextView styleable and that styleable's font_name index, the same pair CustomButton
 * uses.
 */
package com.evdedex.lpdatepicker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.font.FontLoader
import com.calravex.R

class CustomTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {
    init {
        // This runs once the AppCompatTextView constructor has completed. A null attributeSet from
        // construction in code is forwarded as is.
        applyFont(context, attributeSet)
    }

    private fun applyFont(context: Context, attributeSet: AttributeSet?) {
        FontLoader.applyCustomFont(
            this,
            context,
            attributeSet,
            R.styleable.CustomTextView,
            R.styleable.CustomTextView_font_name
        )
    }
}
