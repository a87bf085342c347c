package com.torsano.common

import android.graphics.Typeface
import android.widget.TextView
import com.torsano.domain.theme.builders.TextCase

/**
 * Applies the theme's font and text case to the SDK's text views.
 */
internal object TextStyler {
    fun applyFont(view: TextView, font: Typeface) {
        view.typeface = font
    }

    fun applyTextCase(view: TextView, textCase: TextCase) {
        view.isAllCaps = false
        view.text = when (textCase) {
            TextCase.DEFAULT -> view.text
            TextCase.UPPER -> view.text.toString().uppercase()
            TextCase.LOWER -> view.text.toString().lowercase()
        }
    }
}
