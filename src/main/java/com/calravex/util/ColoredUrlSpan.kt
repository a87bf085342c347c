/*
 * A link span that keeps URLSpan's click behaviour but, after the default link styling, applies
 * its own text colour and underline setting.
 */
package com.calravex.util

import android.text.TextPaint
import android.text.style.URLSpan

class ColoredUrlSpan(
    private val color: Int,
    private val isUnderline: Boolean,
    url: String?
) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = isUnderline
    }
}
