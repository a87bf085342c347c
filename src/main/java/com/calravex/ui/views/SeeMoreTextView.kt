/*
 * A text view that cuts long content to a fixed length, adds a clickable "see more" label, and
 * swaps to the full content with a "see less" label when tapped. setContent builds both spannable
 * forms at once and shows the one that matches the expanded flag. The shared ToggleSpan flips that
 * flag and switches text between the two forms. Labels and the maximum length are read only inside
 * setContent, so they must be set before it is called.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calravex.R

class SeeMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var content: String? = null
	private var truncatedText: String? = null
	private var expandedText: String? = null
	private var truncatedSpannable: SpannableString? = null
	private var expandedSpannable: SpannableString? = null
    private var maxLength = 140
    private var expanded = false
    private var seeMoreLabel = "See More"
    private var seeLessLabel = "See Less"

    fun setLabels(more:String,less:String) {
        seeMoreLabel = more
        seeLessLabel = less
    }

    /**
     * The same span object is attached to both spannables, so replacing it affects only later
     * setContent calls.
     */
    var clickableSpan: ClickableSpan = ToggleSpan()


    fun toggleExpanded() {
		if (expanded) {
            expanded = false
            text = truncatedSpannable
		} else {
            expanded = true
            text = expandedSpannable
		}
	}

    fun setContent(content:String?) {
        this.content = content
		// A link movement method is needed for the ClickableSpan to receive taps.
		movementMethod = LinkMovementMethod.getInstance()
        // Content must not be null, because !! throws on null. Content exactly maxLength long is
        // still cut, gaining only the ellipsis and the label.
        if (content!!.length >= maxLength) {
            val truncated = content.substring(0, maxLength) + "... $seeMoreLabel"
            val expanded = "$content $seeLessLabel"

            truncatedText = truncated
            expandedText = expanded

            truncatedSpannable = SpannableString(truncated).apply {
                // The span starts after the 4 characters of "... " and covers just the label.
                // Example: maxLength 140 with "See More" gives length 152 and a span over
                // 144..152.
                setSpan(clickableSpan, maxLength + 4, truncated.length, 0)
            }

            expandedSpannable = SpannableString(expanded).apply {
                // The span skips the joining space: 200 characters of content give a span over
                // 201..209.
                setSpan(clickableSpan, content.length + 1, expanded.length, 0)
            }

            // The expanded flag is kept from earlier calls, so new content appears in whichever
            // form was last toggled.
            if (this.expanded) {
                text = expandedSpannable
            } else {
                text = truncatedSpannable
            }
        } else {
            text = content
        }
    }


    fun setTextMaxLength(len: Int) {
        this.maxLength = len
    }

    private inner class ToggleSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            toggleExpanded()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.setUnderlineText(true)
            // The underline and link color apply only to the label text inside the span.
            ds.color = ContextCompat.getColor(context, R.color.text_link_default)
        }
    }
}
