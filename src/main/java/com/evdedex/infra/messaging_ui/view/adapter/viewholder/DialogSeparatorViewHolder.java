/*
 * Draws an unlabeled line between dialogs: the text view is hidden at construction, only the line
 * is tinted, and accessibility text is left unset.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.calravex.R;
import styling.BubbleStyler;

public class DialogSeparatorViewHolder extends BaseViewHolder {

    private View separatorLine;

    public DialogSeparatorViewHolder(View itemView) {
        super(itemView);

        separatorLine = itemView.findViewById(R.id.lpui_dialog_separator_line);
        messageText.setVisibility(View.GONE);
        applyColors();
    }

    @Override
    public void updateAccessibilityText() {
        // Skip
    }

    public void applyColors() {
        BubbleStyler.setBackgroundTint(separatorLine, R.color.conversation_separator_text_color);
    }

    public void setCollapsed(boolean value) {
        // Only true has an effect: the row's height goes to 0 and the line is hidden, but width
        // and row visibility stay as they are. Passing false does not restore an earlier collapse.
        if (value) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
            separatorLine.setVisibility(View.GONE);
        }
    }
}
