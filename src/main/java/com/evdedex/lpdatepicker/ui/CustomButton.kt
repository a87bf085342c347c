/*
 * A button whose constructor passes its XML attributes to FontLoader.applyCustomFont. It uses the
 * CustomTextView styleable and that styleable's font_name index, so buttons and text views read
 * the same font attribute.
 */
package com.evdedex.lpdatepicker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.font.FontLoader
import com.calravex.R

class CustomButton(context: Context, attributeSet: AttributeSet?) : AppCompatButton(context, attributeSet) {
    init {
        // This runs after the AppCompatButton constructor has finished. A null attributeSet, as
        // when the button is built in code, is passed on unchanged.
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
