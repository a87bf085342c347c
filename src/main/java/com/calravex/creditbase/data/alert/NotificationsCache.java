package com.calravex.creditbase.data.alert;

import com.calravex.sdk.model.Notification;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Holds at most one stored result. Null means nothing has been stored since creation or the last
 * clear().
 */
public final class NotificationsCache {
    private Result cachedResult;

    public final Object getNotifications(Continuation continuation) {
        Object value;
        Result cachedResult = this.cachedResult;
        if (cachedResult != null) {
            value =  cachedResult.k();
        } else {
            Result.Companion companion = Result.Companion;
            // With nothing stored, callers get a value built from an exception, never null.
            value = Result.b(ResultKt.createFailure(new Exception("No notifications found")));
        }
        return value;
    }

    public final void clear() {
        cachedResult = null;
    }

    public final void markAllViewed() {
        List<Notification> notifications;
        Result cachedResult = this.cachedResult;
        if (cachedResult != null) {
            Object value =  cachedResult.k();
            // Values for which Result.h is true are treated as having no list, so nothing gets
            // marked.
            if (Result.h(value)) {
                value = null;
            }
            notifications = (List<Notification>) value;
            if (notifications != null) {
                for (Notification notification : notifications) {
                    // Changes the objects taken from the stored result. cachedResult itself is not
                    // replaced.
                    notification.setViewed(Boolean.TRUE);
                }
            }
        }
    }

    public final void markViewed(long notificationId) {
        List<Notification> notifications;
        Result cachedResult = this.cachedResult;
        if (cachedResult != null) {
            Object value =  cachedResult.k();
            if (Result.h(value)) {
                value = null;
            }
            notifications = (List<Notification>) value;
            if (notifications != null) {
                Iterator iterator = notifications.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        value = iterator.next();
                        // Only the first notification with a matching id is marked. If nothing
                        // matches, nothing changes.
                        if (((Notification) value).getId() == notificationId) {
                            break;
                        }
                    } else {
                        value = null;
                        break;
                    }
                }
                Notification notification = (Notification) value;
                if (notification != null) {
                    notification.setViewed(Boolean.TRUE);
                }
            }
        }
    }

    public final void storeResult(Object result) {
        cachedResult = Result.a(result);
    }
}
