/*
 * Styles the first match of a target substring as bold or underline, with the target and style
 * coming from XML attributes or from highlight(). applyHighlight() sets a spanned copy of the
 * text. The setText override reapplies the stored highlight to text set from outside, and uses the
 * highlighted flag to skip the view's own calls.
 */
package com.calravex.ui.views

import com.calravex.R
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class HighlightableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyle) {
    private var highlighted: Boolean = false
    private var highlightText: String? = null // text to be highlighted
    private var highlightStyle: HighlightStyle? = null

    init {
        // Index 1 holds the target and index 0 the style ordinal, which defaults to BOLD; a
        // missing target becomes an empty string.
        context.obtainStyledAttributes(attrs, R.styleable.HighlightableTextView).also { a ->
            highlightText = a.getString(1) ?: ""
            highlightStyle = HighlightStyle.fromOrdinal(
                a.getInt(0, HighlightStyle.BOLD.ordinal)
            )
        }.recycle()
        if (!highlightText.isNullOrBlank()) {
            applyHighlight()
        }
    }

    private fun applyHighlight() {
        val spanText = SpannableString(text)
        val highlightCharStyle: CharacterStyle = when (highlightStyle!!) {
            HighlightStyle.BOLD -> StyleSpan(Typeface.BOLD)
            HighlightStyle.UNDERLINE -> UnderlineSpan()
        }

        // For example, "Hello world" with the target "world" gives start 6, so the span covers 6
        // to 11; with no match, the text is left as it is.
        text.toString().let { it.indexOf(highlightText!!) }.also { start ->
            if (start > -1) {
                spanText.setSpan(highlightCharStyle, start, start + highlightText!!.length, 0)
                // This is set before setText so that the override resets it instead of calling
                // applyHighlight again, which would loop.
                highlighted = true
                setText(spanText)
            }
        }
    }

    fun highlight(text: String, highlightText: String?, hightLightStyle: HighlightStyle = HighlightStyle.BOLD) {
        // This keeps setText(text) from styling the new text with the old target and style; the
        // override then clears the flag.
        highlighted = true
        setText(text)
        this.highlightText = highlightText ?: ""
        highlightStyle = hightLightStyle
        applyHighlight()
    }

    // overridden to reapply highlight when text is changed externally
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (!highlighted && highlightStyle != null && highlightText != null) {
            applyHighlight()
        } else {
            highlighted = false
        }
    }

    enum class HighlightStyle {
        BOLD,
        UNDERLINE;

        companion object {
            /**
             * Ordinal 1 gives UNDERLINE, and any value outside 0..1 throws.
             */
            fun fromOrdinal(pos: Int) = values()[pos]
        }
    }
}
