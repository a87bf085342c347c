/*
 * Loading row whose progress bar uses lp_progress_bar_image as its indeterminate drawable when
 * that resource resolves, and keeps the layout's default otherwise; its accessibility description
 * is its displayed text.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import base.BaseTextViewHolder;
import app.logging.AppLogger;
import app.messaging3.DrawableResources;
import com.calravex.R;

public class LoadMoreViewHolder extends BaseTextViewHolder {

    private static final String TAG = "p0";

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        ProgressBar pb = itemView.findViewById(R.id.progressBar);
        try {
            // getDrawable throws Resources.NotFoundException when the id does not resolve; the
            // catch below absorbs it before the drawable is replaced.
            Drawable d = itemView.getResources().getDrawable(DrawableResources.lp_progress_bar_image);
            AppLogger.INSTANCE.debug(TAG, "AmsLoadMoreViewHolder: lp_progress_bar_image provided by host app. Replacing...");
            pb.setIndeterminateDrawable(d);
        } catch (Resources.NotFoundException e) {
            // no replacement drawable provided, keep the default one
        }
        applyStyles();
    }

    @Override
    public void describeForAccessibility() {
        setAccessibilityDescription(this.messageView.getText().toString());
    }

    public void applyStyles() {
    }
}
