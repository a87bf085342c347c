package com.calravex.ui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.calravex.R
import com.calravex.util.SafeClickListener
import com.calravex.util.toHtml

/**
 * AppCompatTextView with trailing tooltip icon.
 */
class TooltipText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Caller's text without the icon suffix, kept so the iconId and showTooltip setters can
     * rebuild the display; null until setText runs.
     */
    private var originalText: CharSequence? = null

    /** The trailing icon resource identifier.  Triggers a reset of the current text. */
    @get:DrawableRes
    var iconId: Int = 0
        set(@DrawableRes value) {
            field = value
            text = originalText //force update of text with new icon
        }

    /**
     * Shows the tooltip icon if true.
     * Changing this triggers a reset of the current text and also
     * controls if the view is interactive via [setClickable].
     */
    var showTooltip = true
        set(value) {
            // View.setOnClickListener makes the view clickable again, so a listener set after
            // hiding the tooltip turns clicking back on.
            isClickable = value
            field = value
            text = originalText //force update of text with show/hide icon
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TooltipText)
        // first styleable attribute holds the icon resource
        iconId = attributes.getResourceId(0, R.drawable.ic_tooltip_outline)
        attributes.recycle()

        // make the view touchable if showTooltip is true
        isClickable = showTooltip
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // remember the text only when it differs from what is currently displayed
        if (this.text != text) {
            originalText = text
        }

        if (!showTooltip) {
            super.setText(text, type)
        } else {
            val content = SpannableStringBuilder(text ?: "")
                    .append("&#160;&#160;".toHtml()) // non-breakable spaces
            // The span covers only the last appended character, so the space before it stays as a
            // gap between the text and the icon.
            content.setSpan(ImageSpan(context, iconId), content.length - 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            super.setText(content, type)
            // Built from the raw text, so the description never includes the icon span.
            contentDescription = context.getString(R.string.desc_tooltip_template, text)
        }
    }

    private fun invokeClickListener(listener: OnClickListener?, view: View) {
        listener?.onClick(view)
    }

    // ensure all click listeners are safe
    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener is still wrapped, so the view keeps a click listener and stays
        // clickable.
        super.setOnClickListener(SafeClickListener {
            invokeClickListener(listener, it)
        })
    }
}
