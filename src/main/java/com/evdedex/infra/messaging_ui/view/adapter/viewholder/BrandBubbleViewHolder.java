/*
 * Renders an incoming brand message bubble with a fixed logo avatar and brand colors, and speaks
 * it as agent text plus a received timestamp. Colors and the logo are applied once in the
 * constructor. showMessage sets the text on each bind and, when links are allowed, installs a
 * LinkMovement that carries the shared CopyBehavior.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import base.BaseBubbleViewHolder;
import links.LinkMovement;
import app.messaging3.DrawableResources;
import com.calravex.R;
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.CopyBehavior;
import styling.BubbleStyler;

public class BrandBubbleViewHolder extends BaseBubbleViewHolder {

    protected CopyBehavior copyBehavior;

    private ImageView avatarView;

    public BrandBubbleViewHolder(View itemView, CopyBehavior copyBehavior) {
        super(itemView);
        this.copyBehavior = copyBehavior;
        // avatarView must be looked up before applyColors runs, because applyColors sets the logo
        // on it.
        avatarView = itemView.findViewById(R.id.lpui_brand_bubbleAvatar);

        applyColors();
    }

    @Override
    public void updateAccessibilityText() {
        Context context = getContext();
        if (context != null) {
            // "Agent: <message content>, Received <timestamp>"
            String receivedStatus = context.getResources().getString(R.string.lp_accessibility_agent);
            String format = context.getResources().getString(R.string.lp_accessibility_received);
            // The label joins the agent string, the text currently shown, the received string and
            // the timestamp, so it must be rebuilt whenever the text changes.
            String accessibilityInfo = receivedStatus + ": " + messageText.getText().toString() + ", " + format + " " + timestamp;
            setAccessibilityLabel(accessibilityInfo);
        }
    }

    public void applyColors() {
        BubbleStyler.setStroke(messageText, R.color.brand_bubble_stroke_color, R.dimen.brand_bubble_stroke_width);
        BubbleStyler.setBackgroundColor(messageText, R.color.brand_bubble_background_color);
        BubbleStyler.setTextColor(messageText, R.color.brand_bubble_message_text_color);
        BubbleStyler.setTextColor(timestampView, R.color.brand_bubble_timestamp_text_color);
        BubbleStyler.setLinkTextColor(messageText, R.color.brand_bubble_message_link_text_color);
        avatarView.setImageResource(DrawableResources.lp_messaging_ui_brand_logo);
    }

    public void showMessage(String message, boolean withLinks) {
        messageText.setLinksClickable(withLinks);
        if (withLinks) {
            // The movement method is installed before the text is set, so link spans in the new
            // text respond to taps as soon as they appear.
            messageText.setMovementMethod(new LinkMovement(copyBehavior));
            setMessageText(message);
            if (containsLinks(messageText)) { //there are links in text
                // Accessible clickable-span support is enabled only when the text just set holds
                // links. With links disabled, only clickability is turned off; any movement method
                // installed on an earlier bind stays on the view.
                ViewCompat.enableAccessibleClickableSpanSupport(messageText);
            }
        } else {
            setMessageText(message);
        }
    }
}
