/*
 * Draws a labeled horizontal line between conversations in the message list, with the label and
 * line sharing one color. updateVisibility can hide the label, the line, or the whole row.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.calravex.R;
import styling.BubbleStyler;

public class ConversationSeparatorViewHolder extends BaseViewHolder {

    private View separatorLine;

    public ConversationSeparatorViewHolder(View itemView) {
        super(itemView);

        separatorLine = itemView.findViewById(R.id.lpui_conversation_separator_line);
        applyColors();
    }

    @Override
    public void updateAccessibilityText() {
        setAccessibilityLabel(messageText.getText().toString());
    }

    public void applyColors() {
        BubbleStyler.setTextColor(messageText, R.color.conversation_separator_text_color);
        BubbleStyler.setBackgroundTint(separatorLine, R.color.conversation_separator_text_color);
    }

    public void updateVisibility(boolean isMessageHidden, boolean isSeparatorHidden) {
        // With both parts hidden, the row is set GONE and also shrunk to 0×0 through its layout
        // params, so it takes no space in the list.
        if (isMessageHidden && isSeparatorHidden) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setLayoutParams(layoutParams);
            messageText.setVisibility(View.GONE);
            separatorLine.setVisibility(View.GONE);
        } else {
            // This method only hides views and never sets any back to VISIBLE, so a reused holder
            // keeps parts hidden by an earlier call.
            if (isMessageHidden) {
                messageText.setVisibility(View.GONE);
            }
            if (isSeparatorHidden) {
                separatorLine.setVisibility(View.GONE);
            }
        }
    }

}
