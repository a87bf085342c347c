/*
 * Publishes chat events as in-process broadcasts. Each static method builds an Intent with a fixed
 * action string, attaches that event's extras, and sends it through LocalBroadcastManager on the
 * application context, so only receivers registered with that manager in this process see it. The
 * methods share no state and need no call order. Enum arguments are sent as their ordinal ints, so
 * receivers must map them back using the same enum order. Several extra keys are reused across
 * actions, and receivers tell events apart by action.
 */
package chat;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.model.AgentData;

/**
 * Declared abstract and holding only static methods, so it is not instantiated directly.
 */
public abstract class ChatBroadcaster {
    /**
     * Sends the LpError as its ordinal, under an action separate from sendTaskError's, though both
     * use the same message key. A null error throws NullPointerException on ordinal() before
     * anything is sent.
     */
    public static void sendError(Context context, LpError error, String message) {
        Intent intent = new Intent("LP_ON_ERROR_TYPE_INTENT_ACTION");
        intent.putExtra("LP_ON_ERROR_MESSAGE_INTENT_STRING_EXTRA", message);
        intent.putExtra("LP_ON_ERROR_INTENT_INT_EXTRA", error.ordinal());
        // Passing the application context ties the manager to the application rather than to the
        // calling Activity or Service. The boolean from sendBroadcast, which reports whether any
        // receiver matched, is ignored.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Carries no extras; the action alone signals that the token expired.
     */
    public static void sendTokenExpired(Context context) {
        Intent intent = new Intent("LP_ON_TOKEN_EXPIRED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendUnauthenticatedExpired(Context context) {
        Intent intent = new Intent("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Reuses sendError's message key but carries a TaskType ordinal under its own int key, so a
     * receiver must check the action before choosing which int extra to read.
     */
    public static void sendTaskError(Context context, TaskType taskType, String message) {
        Intent intent = new Intent("LP_ON_ERROR_INTENT_ACTION");
        intent.putExtra("LP_ON_ERROR_MESSAGE_INTENT_STRING_EXTRA", message);
        intent.putExtra("LP_ON_ERROR_TASK_TYPE_INTENT_INT_EXTRA", taskType.ordinal());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendConnectionChanged(Context context, boolean isConnected) {
        Intent intent = new Intent("LP_ON_CONNECTION_CHANGED_INTENT_ACTION");
        intent.putExtra("LP_IS_CONNECTED_INTENT_BOOLEAN_EXTRA", isConnected);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * The started and resolved events put LPConversationData under the same extra key, so only the
     * action separates them.
     */
    public static void sendConversationStarted(Context context, LPConversationData conversationData) {
        Intent intent = new Intent("LP_ON_CONVERSATION_STARTED_INTENT_ACTION");
        intent.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", conversationData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendConversationResolved(Context context, LPConversationData conversationData) {
        Intent intent = new Intent("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION");
        intent.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", conversationData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendCsatLaunched(Context context) {
        Intent intent = new Intent("LP_ON_CSAT_LAUNCHED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendCsatSkipped(Context context) {
        Intent intent = new Intent("LP_ON_CSAT_SKIPPED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Because rating is a boxed Integer, it matches putExtra's Serializable overload rather than
     * the int one. A null rating is therefore stored as null instead of failing on unboxing.
     */
    public static void sendCsatSubmitted(Context context, String conversationId, Integer rating) {
        Intent intent = new Intent("LP_ON_CSAT_SUBMITTED_INTENT_ACTION");
        intent.putExtra("LP_CONVERSATION_ID_INTENT_STRING_EXTRA", conversationId);
        intent.putExtra("LP_CSAT_STAR_RATING_INTENT_INT_EXTRA", rating);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendCsatDismissed(Context context) {
        Intent intent = new Intent("LP_ON_CSAT_DISMISSED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendConversationFragmentClosed(Context context) {
        Intent intent = new Intent("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Avatar taps and agent detail changes share one AgentData key; receivers distinguish them by
     * action.
     */
    public static void sendAgentAvatarTapped(Context context, AgentData agentData) {
        Intent intent = new Intent("LP_ON_AGENT_AVATAR_TAPPED_INTENT_ACTION");
        intent.putExtra("LP_AGENT_DATA_INTENT_PARCELABLE_EXTRA", agentData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendStructuredContentLinkClicked(Context context, String linkUri) {
        Intent intent = new Intent("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED");
        intent.putExtra("LP_LINK_URI_EXTRA", linkUri);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Urgent and normal markings are two separate actions without extras, rather than one action
     * with a flag.
     */
    public static void sendConversationMarkedUrgent(Context context) {
        Intent intent = new Intent("LP_ON_CONVERSATION_MARKED_AS_URGENT_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendConversationMarkedNormal(Context context) {
        Intent intent = new Intent("LP_ON_CONVERSATION_MARKED_AS_NORMAL_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendOfflineHoursChanged(Context context, boolean isOfflineHoursOn) {
        Intent intent = new Intent("LP_ON_OFFLINE_HOURS_CHANGES_INTENT_ACTION");
        intent.putExtra("LP_IS_OFFLINE_HOURS_ON_INTENT_BOOLEAN_EXTRA", isOfflineHoursOn);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendAgentTyping(Context context, boolean isAgentTyping) {
        Intent intent = new Intent("LP_ON_AGENT_TYPING_INTENT_ACTION");
        intent.putExtra("LP_AGENT_IS_TYPING_INTENT_BOOLEAN_EXTRA", isAgentTyping);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendAgentDetailsChanged(Context context, AgentData agentData) {
        Intent intent = new Intent("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION");
        intent.putExtra("LP_AGENT_DATA_INTENT_PARCELABLE_EXTRA", agentData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Prevented and denied permission events both send the PermissionType ordinal under one key.
     * Only the denied event adds the do-not-show-again flag.
     */
    public static void sendPermissionPrevented(Context context, PermissionType type) {
        Intent intent = new Intent("LP_ON_USER_ACTION_ON_PREVENTED_PERMISSION");
        intent.putExtra("LP_PERMISSION_TYPE_EXTRA", type.ordinal());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendPermissionDenied(Context context, PermissionType type, boolean doNotShowAgain) {
        Intent intent = new Intent("LP_ON_USER_DENIED_PERMISSION");
        intent.putExtra("LP_PERMISSION_TYPE_EXTRA", type.ordinal());
        intent.putExtra("LP_PERMISSION_DO_NOT_SHOW_AGAIN_EXTRA", doNotShowAgain);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }
}
