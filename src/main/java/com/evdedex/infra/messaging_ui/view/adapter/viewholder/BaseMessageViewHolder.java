package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.calravex.R;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

/**
 * Base holder of a chat item that an agent sent (a file, a form, a co-browse invitation): the
 * sender's name and avatar, the theme hooks and the "received" label read to screen readers.
 */
public abstract class BaseMessageViewHolder extends BaseViewHolder {

    protected String senderName;

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /** Shows the text; with [linkify] its phone numbers, addresses and e-mails become links. */
    public void setMessageText(String text, boolean linkify) {
        setMessageText(text);
        if (linkify) {
            linkifyText(messageText);
        }
    }

    /** The item's title; none unless the holder shows one. */
    public String getTitle() {
        return null;
    }

    /** The sender's avatar; holders that show one load it. */
    public void setAvatarUrl(String avatarUrl) {
    }

    /** Applies the item's colours; each holder writes its own. */
    public void applyThemeColors() {
    }

    /** The word read after the message ("received"), empty when read receipts are off or there is no context. */
    protected String getReceivedLabel() {
        Context context = getContext();
        if (context == null || isReadReceiptsDisabled()) {
            return "";
        }
        return context.getResources().getString(R.string.lp_accessibility_received);
    }
}
