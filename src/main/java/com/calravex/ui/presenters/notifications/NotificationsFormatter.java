/*
 * Turns a Notification into display pieces: title, body, date, read flag, alert type, past-due
 * action items and primary and secondary kotlin Pair values, plus a header and footer that take no
 * notification.
 */
package com.calravex.ui.presenters.notifications;

import com.calravex.sdk.model.Notification;
import com.calravex.ui.items.alert.PastDueAccountItem;
import com.calravex.ui.presenters.alerts.PastDueVisibility;

import java.util.List;

import kotlin.Pair;

public interface NotificationsFormatter {
    List<PastDueAccountItem> getActions(Notification notification);

    String getBody(Notification notification);

    PastDueVisibility getAlertType(Notification notification);

    String getDate(Notification notification);

    CharSequence getFooter();

    CharSequence getHeader();

    Pair getPrimaryPair(Notification notification);

    Pair getSecondaryPair(Notification notification);

    String getTitle(Notification notification);

    boolean isRead(Notification notification);
}
