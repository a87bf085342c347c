/*
 * Applies one typeface to a span of text, so a single text view can mix typefaces.
 */
package app.dialog

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Allows for specifying different typefaces within the same text view.
 */
class TypefaceSpan(private val typeFace: Typeface) :
    MetricAffectingSpan() {
    /**
     * ORs in the subpixel flag so the flags already set on the paint are kept.
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeFace
        tp.flags = tp.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    /**
     * Uses the same typeface and flag as when drawing, so the measured width matches the drawn
     * text.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeFace
        textPaint.flags = textPaint.flags or Paint.SUBPIXEL_TEXT_FLAG
    }
}
