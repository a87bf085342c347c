package com.calravex.ui.cash.enrollment.banner

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * Shows [value] with its first [term] linked to [link]; where [term] isn't in [value], the text
 * shows plain.
 */
internal fun TextView.setTermsAndConditionsText(
    context: Context,
    value: String,
    term: String,
    link: ClickableSpan,
) {
    val text = SpannableString(value)
    val start = value.indexOf(term)
    if (start >= 0) {
        text.setSpan(link, start, start + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = text
}
