package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.view.View;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

/**
 * What a chat bubble does on a click or long click of its text (copy, open a link), as the
 * conversation screen hands it to the view holders.
 */
public interface CopyBehavior {

    /** Whether a click on a bubble runs the click action. */
    boolean isClickActionEnabled();

    /** What a click on the bubble of [holder], showing [content], does. */
    View.OnClickListener getClickAction(String content, BaseViewHolder holder, Object extra);

    /** What a long click on the bubble of [holder], showing [content], does (the copy menu). */
    View.OnLongClickListener getLongClickAction(String content, BaseViewHolder holder, Object extra);
}
