/*
 * Shows the time-to-respond message as a Snackbar on a given view. A config flag, read once at
 * construction, picks between a fixed "shortly" text and a template that is filled with a
 * duration. In timestamp mode, the duration comes from a TimeBundle in the broadcast. Days, hours
 * and minutes are turned into plural strings and placed in the template. A message that is empty
 * or missing never shows a Snackbar, and hide() dismisses only the most recently created Snackbar.
 */
package com.evdedex.infra.messaging_ui.uicomponents.inlinemessages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.evdedex.infra.utils.AccessibilityUtils;
import com.evdedex.messaging.model.TimeBundle;

import java.lang.ref.WeakReference;

import config.ConfigManager;

import app.logging.AppLogger;

import app.messaging3.BoolIds;

public class TTRSnackBar implements InlineMessageHandler {
    private WeakReference viewRef;
    private String ttrMessage;
    private TTRMode mode;
    private Snackbar snackbar;

    private enum TTRMode {TIMESTAMP, SHORTLY}

    public TTRSnackBar(Resources res, View view) {
        viewRef = new WeakReference(view);
        // The mode and its template are fixed here. Changing the config later has no effect on
        // this instance.
        boolean showTimeStamp = ConfigManager.getBoolean(BoolIds.show_timestamp_in_ttr_notification);
        if (showTimeStamp) {
            mode = TTRMode.TIMESTAMP;
            ttrMessage = res.getString(com.calravex.R.string.lp_ttr_message_with_timestamp);
        } else {
            mode = TTRMode.SHORTLY;
            ttrMessage = res.getString(com.calravex.R.string.lp_ttr_message_no_timestamp);
        }
    }

    /**
     * Returns null for a missing bundle or one where all three parts are zero, and show() then
     * displays nothing.
     */
    private String buildTtrMessage(Context context, TimeBundle ctb) {
        if (ctb == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();

        boolean ttrMessageDisplayed = false;

        // TTR plurals
        if (ctb.days > 0) {
            // Parts are appended in the order days, hours, minutes, with no separator added
            // between them. For example, 0 days, 2 hours and 5 minutes gives the hours plural
            // followed by the minutes plural.
            sb.append(context.getResources().getQuantityString(
                    com.calravex.R.plurals.lp_ttr_message_days, ctb.days, ctb.days));
            ttrMessageDisplayed = true;
        }

        if (ctb.hours > 0) {
            sb.append(context.getResources().getQuantityString(
                    com.calravex.R.plurals.lp_ttr_message_hours, ctb.hours, ctb.hours));
            ttrMessageDisplayed = true;
        }

        if (ctb.minutes > 0) {
            sb.append(context.getResources().getQuantityString(
                    com.calravex.R.plurals.lp_ttr_message_minutes, ctb.minutes, ctb.minutes));
            ttrMessageDisplayed = true;
        }

        if (ttrMessageDisplayed) {
            // The combined text fills the template's single format argument.
            return String.format(ttrMessage, sb);
        }
        return null;
    }

    private void applyCustomFont(Context context) {
        String font = ConfigManager.getString(com.calravex.R.string.custom_font_name_non_conversation_feed);
        if (!TextUtils.isEmpty(font)) {
            TextView tv = snackbar.getView().findViewById(com.calravex.R.id.snackbar_text);
            Typeface typeface;
            try {
                // A name with a dot is loaded as an asset file path, and any other name is used as
                // a font family.
                if (font.toLowerCase().contains(".")) {
                    typeface = Typeface.createFromAsset(context.getAssets(), font);
                } else {
                    typeface = Typeface.create(font, Typeface.NORMAL);
                }
                tv.setTypeface(typeface);
            } catch (Exception e) {
                AppLogger.instance.logWarning("TTRSnackBar",
                                              "applyCustomFont: Error setting custom font: " + font, e);
            }
        }
    }

    private void showSnackBar(Context context, String message) {
        int duration = ConfigManager.getInteger(com.calravex.R.integer.ttr_duration);
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            // When accessibility is on, the duration setting for that case replaces the usual TTR
            // duration.
            duration = ConfigManager.getInteger(com.calravex.R.integer.snackbar_duration_for_accessibility);
        }

        View view = (View) viewRef.get();
        if (view == null) {
            return;
        }

        AppLogger.instance.debug("TTRSnackBar", "show TTR with message " + message);
        // Each show creates a new Snackbar and replaces the field, so hide() only reaches the
        // latest one.
        snackbar = Snackbar.make(view, message, duration);
        applyCustomFont(context);

        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(100);
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }


    @Override
    public void show(Context context, Intent intent) {
        String message;
        if (mode == TTRMode.SHORTLY) {
            message = ttrMessage;
        } else {
            // Only timestamp mode reads the bundle. Shortly mode ignores the intent.
            TimeBundle ctb = intent.getParcelableExtra("CONVERSATION_TTR_TIME");
            message = buildTtrMessage(context, ctb);
        }

        if (!TextUtils.isEmpty(message)) {
            showSnackBar(context, message);
        }
    }

    @Override
    public void hide() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }
}
