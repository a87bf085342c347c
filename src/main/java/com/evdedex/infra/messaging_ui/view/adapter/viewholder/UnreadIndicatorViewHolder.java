/*
 * Shows the divider that marks where unread messages start. bind can replace its text with a value
 * from the theme bundle, and the accessibility label always mirrors the text on screen.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.calravex.R;
import styling.BubbleStyler;

public class UnreadIndicatorViewHolder extends BaseViewHolder {

    public UnreadIndicatorViewHolder(View itemView) {
        super(itemView);

        applyColors();
    }

    @Override
    public void updateAccessibilityText() {
        setAccessibilityLabel(messageText.getText().toString());
    }

    public void applyColors() {
        BubbleStyler.setTextColor(messageText, R.color.unread_indicator_bubble_text_color);
        BubbleStyler.setBackgroundColor(messageText, R.color.unread_indicator_bubble_background_color);
    }

    @Override
    public void bind(Bundle messageTheme, MessagingChatMessage chatMessage) {
        super.bind(messageTheme, chatMessage);

        String messageText = messageTheme.getString("EXTRA_MESSAGE_TEXT", null);
        // A missing or empty "EXTRA_MESSAGE_TEXT" keeps the text left by super.bind instead of
        // blanking the indicator.
        if(!TextUtils.isEmpty(messageText)) {
            setMessageText(messageText);
        }

        // Runs on every bind, after any text replacement, so the label never lags behind the
        // visible text.
        updateAccessibilityText();
    }
}
