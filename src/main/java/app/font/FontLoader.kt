/*
 * Reads a font name from a styled attribute and applies it to a TextView while keeping the view's
 * current style. A name containing a dot is loaded as an asset file, and any other name is treated
 * as a font family. Nothing changes in the layout editor, when the attribute is missing or empty,
 * or when loading throws.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import calendar.CalendarUtils

object FontLoader{

    fun applyCustomFont(
        textView: TextView,
        context: Context,
        attrs: AttributeSet?,
        customViewResId: IntArray,
        attributeIndex: Int
    ) {

        var fontName: String?
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            customViewResId,
            0, 0
        )

        try {
            fontName = styledAttributes.getString(attributeIndex)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading fails; fontName is
            // already a plain String.
            styledAttributes.recycle()
        }

        if (!textView.isInEditMode) {


            if (!TextUtils.isEmpty(fontName)) {

                try {
                    val locale = CalendarUtils.getLocale(context)
                    val typeface: Typeface?

                    if (fontName!!.lowercase(locale).contains(".")) {

                        typeface = Typeface.createFromAsset(context.assets, fontName)
                    } else {

                        val oldStyle = textView.typeface

                        typeface = Typeface.create(fontName, oldStyle.style)
                    }

                    val oldStyle = textView.typeface
                    // The style read from the view is passed again, so an existing bold or italic
                    // is kept with the new face.
                    textView.setTypeface(typeface, oldStyle.style)
                } catch (e: Exception) {
                    // Keep the current typeface on failure
                }

            }
        }

    }
}
