/*
 * Shows the off-hours notice in a TextView until the time it names. The broadcast's target time
 * picks the text: time only for today or tomorrow, and date plus time otherwise. One shared
 * Handler runnable hides the view when that time comes. The view is held weakly, so every step
 * does nothing once it is gone.
 */
package com.evdedex.infra.messaging_ui.uicomponents.inlinemessages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evdedex.infra.utils.TimeFormatter;

import java.lang.ref.WeakReference;

import app.logging.AppLogger;

import com.calravex.R;

public class OffHoursMessage implements InlineMessageHandler {
    private final WeakReference viewRef;
    private final String offHoursMessage, todayMessage, tomorrowMessage, timeZoneId, timeFormat, dateFormat;
    private final Handler handler;
    private Runnable hideRunnable = null;

    private static final String logTag = "f";

    public OffHoursMessage(Resources resources, TextView view) {
        offHoursMessage = resources.getString(R.string.lp_ttr_message_off_hours_message);
        todayMessage = resources.getString(R.string.lp_ttr_message_off_hours_message_today);
        tomorrowMessage = resources.getString(R.string.lp_ttr_message_off_hours_message_tomorrow);
        timeZoneId = resources.getString(R.string.lp_ttr_message_off_hours_time_zone_id);
        timeFormat = resources.getString(R.string.lp_time_format);
        dateFormat = resources.getString(R.string.lp_date_format);

        viewRef = new WeakReference(view);
        // The Handler binds to the looper of the constructing thread, so it must be built on a
        // thread with a looper, such as the main thread.
        handler = new Handler();
    }

    private Runnable getHideTask() {
        if (hideRunnable == null) {
            // One cached runnable is used for both posting and removing, because removeCallbacks
            // only matches the same instance.
            hideRunnable = this::hideView;
        }
        return hideRunnable;
    }

    private void hideView() {
        TextView view = (TextView) viewRef.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private String formatMessage(long delayTillWhen) {
        // 23:00
        String localeDate3;
        // Today and tomorrow show only a time in the configured time zone. Other days also show a
        // date, which is formatted without that zone.
        if (TimeFormatter.isToday(delayTillWhen)) {
            localeDate3 = TimeFormatter.formatTime(this.timeFormat, 3, delayTillWhen, timeZoneId);
            return String.format(this.todayMessage, localeDate3);
        } else if (TimeFormatter.isTomorrow(delayTillWhen)) {
            localeDate3 = TimeFormatter.formatTime(this.timeFormat, 3, delayTillWhen, timeZoneId);
            return String.format(this.tomorrowMessage, localeDate3);
        } else {
            // April 16, 14:30
            String localeDate1 = TimeFormatter.formatDate(this.dateFormat, 1, delayTillWhen);
            String localeDate2 = TimeFormatter.formatTime(this.timeFormat, 3, delayTillWhen, this.timeZoneId);
            return String.format(this.offHoursMessage, localeDate1, localeDate2);
        }
    }

    private void showMessage(long delayTillWhen, boolean delayChanged) {
        TextView view = (TextView) viewRef.get();
        if (view == null) {
            return;
        }

        // -1 means no off-hours time, either sent or by default from show(). It hides a visible
        // notice.
        if (delayTillWhen == -1) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        } else if (view.getVisibility() != View.VISIBLE || delayChanged) {
            String message = formatMessage(delayTillWhen);
            AppLogger.instance.debug(logTag, "show off hours message: " + message + ", reShow = " + delayChanged);

            long delay = delayTillWhen - System.currentTimeMillis();
            boolean scheduleHide = true;
            // Delays longer than Integer.MAX_VALUE ms are not scheduled. For example, 30 days is
            // 2,592,000,000 ms, so the notice stays until hide() is called or a new broadcast
            // arrives.
            if (delay > Integer.MAX_VALUE) {
                scheduleHide = false;
            }
            view.setText(message);
            view.setVisibility(View.VISIBLE);
            // Cancels any earlier hide timer, so only the newest target time can hide the view.
            handler.removeCallbacks(getHideTask());
            if (scheduleHide) {
                handler.postDelayed(getHideTask(), delay);
            }
        }
    }

    @Override
    public void show(Context context, Intent intent) {
        // A missing extra becomes -1, which hides the notice.
        long delayTillWhen = intent.getLongExtra("DELAY_TILL_WHEN", -1);
        boolean delayChanged = intent.getBooleanExtra("DELAY_TILL_WHEN_CHANGED", false);
        showMessage(delayTillWhen, delayChanged);
    }

    @Override
    public void hide() {
        // Cancels the pending timer so a stale hide cannot run later.
        handler.removeCallbacks(getHideTask());
        TextView view = (TextView) viewRef.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
