/*
 * Binds an agent chat bubble: an avatar, the message text with optional clickable links and
 * enlarged emojis, theme colours and an accessibility description. Listeners set in the
 * constructor send a tap to performCopy and a long press to prepareLongClick, then showCopyMenu.
 * Both use the copyBehavior given later through setCopyBehavior, so clicks do nothing until it is
 * set. bind and setAvatarUrl replace the default avatar with a remote image. setMessageText
 * records hasLinks, which describeForAccessibility reads afterwards, so the text must be set
 * before the description is built.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import base.BaseBubbleViewHolder;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.CopyBehavior;
import com.squareup.picasso.Picasso;
import config.ConfigManager;
import helpers.MessageUtils;
import imaging.AvatarTransformation;
import links.LinkMovement;
import app.messaging3.BoolIds;
import app.messaging3.DrawableResources;
import com.calravex.R;
import styling.BubbleStyler;

/**
 *
 * This class is base class for Agent type UI
 *
 */
public class AgentBubbleViewHolder extends BaseBubbleViewHolder {

    /**
     * Starts with the default agent icon; setAvatar and showBrandLogo swap its drawable.
     */
    protected ImageView avatarView;
    /**
     * Optional; when null or empty it is left out of the accessibility description.
     */
    protected String senderName;
    /**
     * May be null; then a tap does nothing and a long press is not consumed.
     */
    protected CopyBehavior copyBehavior;
    /**
     * Set only on the links-enabled path of setMessageText; the other path leaves the previous
     * value in place.
     */
    protected boolean hasLinks;

    /**
     * ctor for view holder
     * @param itemView Agent layout
     */
    public AgentBubbleViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.lpui_agent_bubbleAvatar);
        // default avatar image
        avatarView.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);

        // If messageView is still null after the base constructor, setupListeners registers
        // nothing.
        setupListeners();
    }

    /**
     * When an agent message bubble is clicked, run the click action.
     */
    private void onBubbleClick(View v) {
        performCopy();
    }

    /**
     * When an agent message bubble is long pressed, show the copy menu.
     */
    private boolean onBubbleLongClick(View v) {
        prepareLongClick();
        return showCopyMenu();
    }

    private void setAvatar(String url) {
        // A null or empty URL shows the default icon tinted with agent_avatar_icon_color in
        // MULTIPLY mode, which scales the drawable's own colours by the tint.
        if (TextUtils.isEmpty(url)) {
            avatarView.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
            int agentIconColor =  ContextCompat.getColor(itemView.getContext(), R.color.agent_avatar_icon_color);
            avatarView.setColorFilter(agentIconColor, PorterDuff.Mode.MULTIPLY);
        } else {
            // Clears any tint left from an earlier empty-URL binding so the downloaded photo is
            // not darkened. The default icon set next stays visible while loading, because
            // noPlaceholder keeps Picasso from replacing it first.
            avatarView.setColorFilter(null);
            avatarView.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
            Picasso.get()
                    .load(url)
                    .noPlaceholder()
                    .transform(new AvatarTransformation())
                    .into(avatarView);
        }
    }

    @Override
    public void describeForAccessibility() {
        Context context = getContext();
        if (context == null){
            return;
        }

        String agentDescription = context.getResources().getString(R.string.lp_accessibility_agent);

        String receivedDescription = getReceivedLabel();
        String description;
        String linkDescription;

        // Only when there are links is the message view's own content description set too, so a
        // screen reader focused on the text still hears the link label.
        if (hasLinks) {
            linkDescription = context.getResources().getString(R.string.lp_accessibility_link);
            String contentDescription  = getText() + ", " + linkDescription + ", " + receivedDescription + " " + timestamp;
            messageView.setContentDescription(contentDescription);
        } else {
            linkDescription = "";
        }
        // The description is built from the agent label, a space, the sender name (or nothing) and
        // ": ". Then come the shown text, ", ", the link label or an empty string, ", ", the
        // received label, a space and the timestamp.
        description = agentDescription + " " + (TextUtils.isEmpty(senderName) ? "" : senderName) + ": " +
                this.messageView.getText().toString() + ", " + linkDescription + ", " + receivedDescription + " " + timestamp;
        setAccessibilityDescription(description);

    }

    public void applyThemeColors() {

        BubbleStyler.setStroke(messageView, R.color.agent_bubble_stroke_color,
                R.dimen.agent_bubble_stroke_width);
        BubbleStyler.setBackgroundColor(messageView, R.color.agent_bubble_background_color);
        BubbleStyler.setTextColor(messageView, R.color.agent_bubble_message_text_color);
        BubbleStyler.setTextColor(timestampView, R.color.agent_bubble_timestamp_text_color);
        BubbleStyler.setLinkTextColor(messageView, R.color.agent_bubble_message_link_text_color);
    }

    /**
     * Empty when there is no context or read receipts are disabled, so the description then has no
     * received wording.
     */
    protected String getReceivedLabel(){
        Context c = getContext();
        String receivedLabel = "";
        if (c != null) {
            receivedLabel = isReadReceiptsDisabled() ? "" : c.getResources().getString(R.string.lp_accessibility_received);
        }
        return receivedLabel;
    }

    /**
     * Returns what performLongClick reports for the copy behaviour's long-click action; without a
     * copy behaviour it returns false, leaving the long press unconsumed.
     */
    public boolean showCopyMenu() {
        if (copyBehavior != null) {
            return performLongClick(copyBehavior.getLongClickAction(getText(), this, null));
        }
        return false;
    }

    protected void performCopy() {
        // A tap copies only when a copy behaviour exists and its click action is enabled.
        if (this.copyBehavior != null && copyBehavior.isClickActionEnabled()) {
            performClick(copyBehavior.getClickAction(getText(), this, null));
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        setAvatar(avatarUrl);
    }

    /**
     * Replaces only the drawable; a colour filter left by an earlier empty-URL avatar stays
     * applied.
     */
    public void showBrandLogo() {
        avatarView.setImageResource(DrawableResources.lp_messaging_ui_brand_logo);
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setCopyBehavior(CopyBehavior copyBehavior) {
        this.copyBehavior = copyBehavior;
    }

    public void setMessageText(String messageText, boolean enableTextLinks) {
        // Turns off the TextView's own auto-linking so links come only from linkifyText below.
        messageView.setAutoLinkMask(0);
        messageView.setLinksClickable(enableTextLinks);

        if (enableTextLinks) {

            // The movement method is built with the current copyBehavior, so setCopyBehavior must
            // run before this call for link taps to use it.
            messageView.setMovementMethod(new LinkMovement(copyBehavior));
            renderText(messageText);
            linkifyText(messageView);
            int importantForAccessibility;
            // With links, clickable spans are exposed to accessibility services and the view is
            // marked important; without links the view is excluded from accessibility.
            if (containsLinks(messageView)) {
                ViewCompat.enableAccessibleClickableSpanSupport(messageView);
                hasLinks = true;
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            } else {
                hasLinks = false;
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
            }

            messageView.setImportantForAccessibility(importantForAccessibility);

        } else {
            renderText(messageText);
        }

        boolean isEnableEnlarge = ConfigManager.getBoolean(BoolIds.is_enable_enlarge_emojis);
        if (isEnableEnlarge) {

            // Counts emojis in the raw text. One uses xxxxlarge_text_size, two use
            // xxxlarge_text_size, and zero or three or more use regular_text_size, so a lone emoji
            // renders largest.
            int numOfEmojis = MessageUtils.countEmojis(messageText);
            int textSize;

            switch (numOfEmojis) {
                case 1:
                    textSize = (int) messageView.getContext().getResources().getDimension(R.dimen.xxxxlarge_text_size);
                    break;
                case 2:
                    textSize = (int) messageView.getContext().getResources().getDimension(R.dimen.xxxlarge_text_size);
                    break;
                default:
                    textSize = (int) messageView.getContext().getResources().getDimension(R.dimen.regular_text_size);
                    break;
            }

            // getDimension returns pixels, so the size is applied in PX units; the int cast drops
            // any fraction.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    protected void setupListeners() {
        if (messageView == null) {
            return;
        }

        setMessageClickListener(v -> onBubbleClick(v));

        setMessageLongClickListener(v -> onBubbleLongClick(v));
    }

    @Override
    public void bind(Bundle extras, MessagingChatMessage parent) {
        super.bind(extras, parent);
        // A missing avatar key leaves the current avatar as it is.
        String agentAvatar = extras.getString("EXTRA_AGENT_AVATAR", null);
        if (agentAvatar != null) {
            setAvatarUrl(agentAvatar);
        }
    }

    @Override
    public void onBindTheme() {
        // The agent colours are applied after the base theme, so they are the last set.
        super.onBindTheme();
        applyThemeColors();
    }
}
