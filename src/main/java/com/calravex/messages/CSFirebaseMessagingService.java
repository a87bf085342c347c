/*
 * Turns Firebase Cloud Messaging traffic into app behavior. Braze claims its own messages, and
 * other messages that carry data become a local notification through NotificationsUtils. Each new
 * token is saved and forwarded to Braze and AppsFlyer.
 */
package com.calravex.messages;

import com.appsflyer.AppsFlyerLib;
import com.braze.push.BrazeFirebaseMessagingService;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.tracking.BrazeTracker;
import com.calravex.util.CSPreferences;
import com.calravex.util.NotificationsUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class CSFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Persists the token and registers it with Braze through the application singleton, so it can
     * run without a service instance.
     */
    public static void saveFcmToken(String token) {
        CSPreferences.setFCMToken(token);
        BrazeTracker.getInstance(CalraVexApplication.getInstance()).setPushToken(token);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Checked first, so a message that Braze handles returns here and never reaches the
        // generic notification path.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return;
        }
        if (remoteMessage == null || remoteMessage.getData() == null || remoteMessage.getData().size() <= 0) {
            return;
        }

        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        final Map<String, String> dataMap = remoteMessage.getData();
        String title;
        String message = "";

        if (notification != null) {
            message = notification.getBody();
        }

        // set the default title/message; the fallback text is used when there is neither a body nor "mp_message"
        title = getString(R.string.app_name);
        // Example: a body of "Hi" keeps the app-name title and the text "Hi". A data-only message
        // without "mp_message" gets the fallback title and text. A message with "mp_message" but
        // no body keeps the app-name title and an empty message.
        if ((message == null || message.equals("")) && !dataMap.containsKey("mp_message")) {
            title = getString(R.string.cm_notification_title);
            message = getString(R.string.cm_notification_msg);
        }

        // build and show the notification
        NotificationsUtils.createNotification(this, title, dataMap, message);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        saveFcmToken(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
