/*
 * Extension functions that restyle a TextView's text through spans and set its visibility. The
 * link helpers take the current text or parsed HTML, find each URLSpan range, put a span with its
 * own look or click handling over that range, then assign the spanned text back. addTooltipToEnd
 * and setHtmlWithClickableSpans also set LinkMovementMethod, without which a ClickableSpan never
 * receives taps. The remaining setters choose a visibility from whether the string is null or
 * empty.
 */
package com.calravex.util.extensions

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged

import com.calravex.R
import com.calravex.util.CustomTypefaceSpan
import com.calravex.util.toHtml

/**
 * Appends a space and one glyph, draws that last character in the icon font and makes only it
 * clickable, calling onClick when one is given.
 */
fun TextView.addTooltipToEnd(onClick: (() -> Unit)? = null) {
    val ssb = SpannableStringBuilder(this.text).append(" 2")
    // Worked example: "Rate" becomes 6 characters after the append, so both spans cover 5..6, the
    // glyph alone; the space keeps the normal font and is not clickable.
    val finalSpan = ssb.toString().length
    val initialSpan = finalSpan - 1

    ssb.setSpan(CustomTypefaceSpan(
        "",
        ResourcesCompat.getFont(this@addTooltipToEnd.context, R.font.calravex_icons)),
        initialSpan, finalSpan, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick?.invoke()
        }
        // The tooltip color replaces the link color set by super, and the underline is turned off.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@addTooltipToEnd.context, R.color.tooltip_color)
            ds.isUnderlineText = false
        }
    }, initialSpan, finalSpan, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

    // Hides the highlight LinkMovementMethod would draw behind the span while it is pressed.
    highlightColor = Color.TRANSPARENT

    this.text = ssb
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.removeLinksUnderline(){
    // Works on a copy of the text with its spans; the change shows only once the copy is assigned
    // back at 67.
    val spannableString = SpannableString(this.text)
    val spans = spannableString.getSpans(
        0,
        spannableString.length, URLSpan::class.java
    )
    for (span in spans) {
        val start = spannableString.getSpanStart(span)
        val end = spannableString.getSpanEnd(span)
        // The new span carries the same URL and drops only the underline; the original URLSpan is
        // left on the same range.
        spannableString.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    this.text = spannableString
}

fun TextView.interceptHtmlUrlClick(
    onUrlClick: (url: String) -> Unit,
    isUnderlineText: Boolean = true,
) {
    val spannedText = SpannableString(this.text)
    val originalSpans = spannedText.getSpans(
        0,
        spannedText.length, URLSpan::class.java
    )
    for (urlSpan in originalSpans) {
        // Each link becomes a ClickableSpan that hands its URL to onUrlClick instead of the
        // URLSpan's own click handling.
        spannedText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUrlClick(urlSpan.url)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.text_link_default)
                ds.isUnderlineText = isUnderlineText
            }
        }, spannedText.getSpanStart(urlSpan), spannedText.getSpanEnd(urlSpan), 0)
        spannedText.removeSpan(urlSpan)
    }

    text = spannedText
}

/**
 * Null hides the view with GONE and leaves the earlier text in place; an empty string is still
 * shown as VISIBLE.
 */
fun TextView.setHtmlTextOrHide(s: String?) {
    if (s != null) {
        text = s.toHtml()
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun TextView.setTextOrHide(s: String?) {
    if (s != null) {
        text = s
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Null gives GONE, empty gives INVISIBLE so the view keeps its layout space; both clear the text.
 */
fun TextView.setTextAndVisibility(s: String?) {
    when {
        s == null -> {
            visibility = View.GONE
            text = null
        }
        s.isEmpty() -> {
            visibility = View.INVISIBLE
            text = null
        }
        else -> {
            visibility = View.VISIBLE
            this.text = s
        }
    }
}

fun TextView.setHtmlWithClickableSpans(
    htmlText: String,
    underlineLink: Boolean = true,
    onLinkClick: (url: String) -> Unit
) {
    // The parsed HTML is copied into a builder so its spans can be swapped in place.
    val spannableBuilder = SpannableStringBuilder(htmlText.fromHtmlList())
    val urlSpans = spannableBuilder.getSpans(0, spannableBuilder.length, URLSpan::class.java)
    for (urlSpan in urlSpans) {
        val startIndex = spannableBuilder.getSpanStart(urlSpan)
        val endIndex = spannableBuilder.getSpanEnd(urlSpan)
        // Reusing the link's flags makes the ClickableSpan grow or stop at its edges the same way
        // as the span it replaces.
        val flags = spannableBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                urlSpan?.let { onLinkClick(it.url) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underlineLink
                ds.color = ContextCompat.getColor(context, R.color.text_link_default)
            }
        }
        spannableBuilder.setSpan(clickableSpan, startIndex, endIndex, flags)
        spannableBuilder.removeSpan(urlSpan)
    }
    text = spannableBuilder
    // Needed for taps to reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

/** Calls [action] with the text after each change. */
fun TextView.addAfterTextChanged(action: (Editable) -> Unit) = doAfterTextChanged { it?.let(action) }
