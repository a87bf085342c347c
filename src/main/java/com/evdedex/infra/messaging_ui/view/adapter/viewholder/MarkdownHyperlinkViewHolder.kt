/*
 * Shows a message bubble whose hyperlinks are parsed into clickable spans, and builds
 * accessibility text that includes how many links were found. setMessageText must run first,
 * because it stores the raw text and link list that describeForAccessibility and getTextToCopy
 * read. Until then the text is empty and the list has no links.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import config.ConfigManager
import links.LinkMovement
import markdown.HyperlinkParser
import app.messaging3.BoolIds
import com.calravex.R

internal class MarkdownHyperlinkViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {

    private var messageText: String = ""
    private var hyperlinkList: List<Any> = ArrayList()

    override fun describeForAccessibility() {
        val agent = context.resources.getString(R.string.lp_accessibility_agent)
        // The plural form depends on the size of the link list, so a message without links is
        // described with quantity 0.
        val links = context.resources.getQuantityString(R.plurals.lp_accessibility_links, hyperlinkList.size, hyperlinkList.size)
        val received = receivedLabel
        messageTextView.contentDescription = "${messageTextView.text}, $links, $received $timestampText"
        val senderLabel = if (TextUtils.isEmpty(mAgentNickName)) "" else mAgentNickName
        setAccessibilityLabel("$agent $senderLabel : ${messageTextView.text}, $links $received $timestampText")
    }

    override fun setMessageText(text: String?, isSdeFromAgent: Boolean) {
        super.setMessageText(text, isSdeFromAgent)
        // A null text is still passed to the superclass, but the previous raw text, link list and
        // spans are kept.
        if (text != null) {
            messageText = text
            hyperlinkList = HyperlinkParser.findHyperlinks(text)
            val spannable = HyperlinkParser.buildSpannable(text, hyperlinkList, ContextCompat.getColor(messageTextView.context, R.color.agent_bubble_message_markdown_hyperlink_text_color))
            // LinkMovement, built with copyBehavior, handles taps on the spans, and the ViewCompat
            // call lets accessibility services reach them.
            messageTextView.movementMethod = LinkMovement(copyBehavior)
            messageTextView.text = spannable
            ViewCompat.enableAccessibleClickableSpanSupport(messageTextView)
        }
    }

    /**
     * When the copy-text-only flag is enabled, copying is delegated to the superclass. Otherwise
     * the raw text stored before the spans were built is copied.
     */
    override fun getTextToCopy(): String = when {
        ConfigManager.isEnabled(BoolIds.lp_markdown_hyperlink_copy_text_only) -> super.getTextToCopy()
        else -> messageText
    }
}
