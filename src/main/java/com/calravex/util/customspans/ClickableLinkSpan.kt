package com.calravex.util.customspans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A link drawn in the given colour, underlined or not, that calls its listener when tapped. The
 * TextView needs LinkMovementMethod for taps to reach it.
 */
class ClickableLinkSpan(
    @ColorInt private val linkColor: Int,
    private val isUnderline: Boolean,
    private val clickListener: OnLinkClickListener
) : ClickableSpan() {

    fun interface OnLinkClickListener {
        fun onLinkClick()
    }

    override fun onClick(widget: View) {
        clickListener.onLinkClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.isUnderlineText = isUnderline
    }
}
