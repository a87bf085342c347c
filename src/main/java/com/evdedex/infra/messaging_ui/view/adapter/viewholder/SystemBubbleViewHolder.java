/*
 * Shows a centered system notice whose text color comes from one resource, and announces that same
 * text as its accessibility label.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.calravex.R;
import styling.BubbleStyler;

public class SystemBubbleViewHolder extends BaseViewHolder {

    public SystemBubbleViewHolder(View itemView) {
        super(itemView);

        applyColors();
    }

    @Override
    public void updateAccessibilityText() {
        setAccessibilityLabel(messageText.getText().toString());
    }

    public void applyColors() {
        BubbleStyler.setTextColor(messageText, R.color.system_bubble_text_color);
    }
}
