/*
 * Renders a text bubble. Markdown hyperlinks become clickable spans in the hyperlink colour,
 * handled by LinkMovementMethod. Other text goes through the base renderer and gets LinkMovement
 * only when it contains URLs. The accessibility description is the displayed text.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import base.BaseTextViewHolder;
import com.evdedex.infra.utils.MarkdownDetector;
import helpers.MessageUtils;
import links.LinkMovement;
import markdown.HyperlinkParser;
import com.calravex.R;
import styling.BubbleStyler;

public class AgentMarkdownViewHolder extends BaseTextViewHolder {

    public AgentMarkdownViewHolder(View itemView) {
        super(itemView);
        applyTextColor();
    }

    @Override
    public void renderText(String message) {
        SpannableStringBuilder renderedMarkdown;
        // The markdown path builds a spannable from the hyperlinks found in the text; accessible
        // clickable span support lets screen readers activate them.
        if (MarkdownDetector.hasMarkdown(message)) {
            int hyperlinksColor = ContextCompat.getColor(getContext(), R.color.controller_message_markdown_hyperlink_text_color);
            renderedMarkdown = HyperlinkParser.INSTANCE.buildSpannable(message, HyperlinkParser.INSTANCE.findHyperlinks(message), hyperlinksColor);
            messageView.setText(renderedMarkdown);

            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            ViewCompat.enableAccessibleClickableSpanSupport(messageView);
        } else {
            super.renderText(message);
            if (MessageUtils.hasUrls(message)) {
                // LinkMovement is given null, so it has no copy behaviour.
                messageView.setMovementMethod(new LinkMovement(null));
            }
        }
    }

    @Override
    public void describeForAccessibility() {
        // Reads the rendered text, so it must run after renderText.
        setAccessibilityDescription(this.messageView.getText().toString());
    }

    public void applyTextColor() {
        BubbleStyler.setTextColor(messageView, R.color.conversation_controller_message_text_color);
    }
}
