/*
 * Makes a range of text a tappable link: a tap runs the given callback, and the range draws
 * underlined in a neutral color resolved through the owning view's context.
 */
package com.calravex.ui.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.calravex.R

class LinkSpan(
    private val onLinkClick: () -> Unit,
    private val view: NotificationView
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onLinkClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(view.context, R.color.system_neutral_n300)
    }
}
