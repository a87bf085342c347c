package com.calravex.util

import android.text.Html
import android.text.style.URLSpan

/** The text of each link (<a href>) in this HTML, in order; a notification's button shows the first. */
fun String.extractLinks(): List<String> {
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    return spanned.getSpans(0, spanned.length, URLSpan::class.java)
        .sortedBy { spanned.getSpanStart(it) }
        .map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() }
}
