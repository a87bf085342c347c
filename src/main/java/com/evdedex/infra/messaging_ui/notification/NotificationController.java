package com.evdedex.infra.messaging_ui.notification;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.evdedex.infra.model.PushMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import notifications.NotificationBuilder;

import app.logging.AppLogger;

import com.calravex.R;

public enum NotificationController {

    instance;

    /**
     * Broadcast updating number of unread numMessages.<br>
     * - ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA - number of unread numMessages.
     *
     */
    public final static String ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION = "ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION";
    public final static String ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA = "ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA";

    private static final String logTag = NotificationController.class.getSimpleName();

    private Map<String, Integer> mUnreadMessagesCounter;
    private Map<String, List<PushMessage>> mPushMessages;

    NotificationController() {
        mUnreadMessagesCounter = new HashMap<>();
        mPushMessages = new HashMap<>();
    }

    public void addMessageAndDisplayNotification(@NonNull Context context, @NonNull final String brandId,
                                                 @NonNull PushMessage pushMessage, boolean shouldShowNotification,
                                                 int notificationBackgroundId) {
        AppLogger appLogger = AppLogger.instance;
        appLogger.debug(logTag, "addMessageAndDisplayNotification " + appLogger.maskValue(pushMessage));
        int numUnreadMessages = addMessageToCounter(brandId, pushMessage);
        sendUnreadBroadcast(context, numUnreadMessages);

        // show the formatted message
        appLogger.debug(logTag, "addMessage after formatting: " + appLogger.maskValue(pushMessage));
        showNotification(context, brandId, shouldShowNotification, numUnreadMessages,
                notificationBackgroundId);
    }

    /**
     * Add new message to the current counter of unread messages
     *
     * @param brandId     the account id to count the unread messages for
     * @param pushMessage messages parsed from push notification
     * @return number of unread numMessages
     */
    public int addMessageToCounter(@NonNull final String brandId, @NonNull final PushMessage pushMessage) {
        addPushMessage(brandId, pushMessage);
        return updateUnreadCounter(brandId, pushMessage);
    }

    /**
     * Clear the current list of messages and reset the counter.
     */
    public void clear() {
        AppLogger.instance.debug(logTag, "Clearing all data");
        mPushMessages.clear();
        mUnreadMessagesCounter.clear();
    }

    /**
     * This method will clear all notification messages of a certain brand
     * and cancels any active notifications related to the brand
     *
     * @param context the current context
     * @param brandId the account id to clear notifications for
     */
    public void clearMessagesForBrand(@NonNull final Context context, @NonNull final String brandId) {
        AppLogger.instance.info(logTag, "Clearing notification messages for brand " + brandId);

        // Clear the notification messages for that brand
        mPushMessages.remove(brandId);
        mUnreadMessagesCounter.remove(brandId);

        // Update the unread messages counter
        sendUnreadBroadcast(context, 0);

        // Cancel notifications
        NotificationBuilder.instance.clearBrand(context, brandId);
    }

    private void showNotification(@NonNull final Context context, @NonNull final String brandId,
                                  final boolean shouldShowNotification, final int numUnreadMessages,
                                  final int notificationBackgroundId) {

        final List<PushMessage> pushMessages = mPushMessages.get(brandId);

        if (shouldShowNotification && pushMessages != null && !pushMessages.isEmpty()) {
            // get the last message to be displayed in the notification that was added
            PushMessage pushMessage = pushMessages.get(pushMessages.size() - 1);

            String notificationTitle = pushMessage.getFrom();

            // Get message and use it accordingly if there's more then one message return "x New Messages"
            String notificationMessage = numUnreadMessages > 1 ? numUnreadMessages + " " + context.getString(R.string.lp_new_messages) : pushMessage.getMessage();

            new NotificationBuilder(context, notificationTitle, notificationMessage)
                    .setNotificationId(notificationBackgroundId).show();
        }
    }

    private void addPushMessage(@NonNull String brandId, @NonNull PushMessage pushMessage) {
        List<PushMessage> pushMessages = mPushMessages.get(brandId);
        if (pushMessages == null) {
            pushMessages = new ArrayList<>();
            mPushMessages.put(brandId, pushMessages);
        }
        pushMessages.add(pushMessage);
    }

    private int updateUnreadCounter(@NonNull String brandId, @NonNull PushMessage pushMessage) {
        int currentUnreadCounter;
        if (pushMessage.getPriority() == -1) {
            // no badge counter in the push message: increment the stored counter
            AppLogger.instance.debug(logTag, "No unread messages badge counter in push messages. using fallback.");
            if (mUnreadMessagesCounter.containsKey(brandId)) {
                currentUnreadCounter = mUnreadMessagesCounter.get(brandId);
            } else {
                currentUnreadCounter = 0;
            }
            currentUnreadCounter++;
        } else {
            // get the counter from the priority
            AppLogger.instance.debug(logTag, "Got unread messages badge counter in push messages. Using it!");
            currentUnreadCounter = pushMessage.getPriority();
        }

        mUnreadMessagesCounter.put(brandId, currentUnreadCounter);
        AppLogger.instance.debug(logTag, "Unread messages badge counter: " + currentUnreadCounter);
        return currentUnreadCounter;
    }

    private void sendUnreadBroadcast(@NonNull Context context, int unreadCounter) {
        Intent intent = new Intent(ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION);
        intent.putExtra(ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA, unreadCounter);
        context.sendBroadcast(intent);
    }

    public int getNumUnreadMessages(@NonNull String brandId) {
        if (mUnreadMessagesCounter.containsKey(brandId)) {
            return mUnreadMessagesCounter.get(brandId);
        }
        return 0;
    }
}
