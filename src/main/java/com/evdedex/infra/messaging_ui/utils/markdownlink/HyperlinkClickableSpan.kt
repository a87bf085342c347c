package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A markdown hyperlink in a chat message: drawn in the link colour, underlined, and a tap opens its URL. */
class HyperlinkClickableSpan(private val url: String?, private val linkColor: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            widget.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device opens this kind of link.
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.isUnderlineText = true
    }
}
