package com.calravex.util

import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.calravex.util.customspans.ClickableLinkSpan

object SpanMethods {
    /**
     * Sets the link movement method on the text view and creates a clickable link span.
     *
     * @param receivingTextView : TextView object which going to have the link span
     * @param clickListener : Link click listener
     * @param linkColor : color res. If did not set --> will get the tv default color
     * @param isUnderline : show underline or not
     */
    fun createClickableLink(
        receivingTextView: TextView,
        clickListener: ClickableLinkSpan.OnLinkClickListener, @ColorRes linkColor: Int = 0, isUnderline: Boolean
    ): CharacterStyle {
        // Without LinkMovementMethod, touches on the span never reach its click listener.
        receivingTextView.movementMethod = LinkMovementMethod.getInstance()
        // The returned span isn't attached to any text; the caller must set it on the TextView's
        // content.
        return ClickableLinkSpan(
            if (linkColor == 0) {
                // 0 means no color was given, because no valid resource id is 0. The current color
                // is read once, so later text color changes don't affect the span.
                receivingTextView.currentTextColor
            } else {
                ContextCompat.getColor(
                    receivingTextView.context,
                    linkColor
                )
            },
            isUnderline,
            clickListener
        )
    }

}
