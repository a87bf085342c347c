/*
 * Maintains the welcome and outbound-campaign messages at the head of a conversation and registers
 * participants who join it. It stores everything through the client's messages controller, dialog
 * repository and agents controller. Several entry points first run an asynchronous query, such as
 * the stored welcome text, whether a welcome message exists, or a cached agent. The follow-up
 * steps then run in the result callback, not in the caller. Outbound campaign text comes from a
 * cached push message or from decrypted preferences and is classed as brand text or structured
 * content; it then replaces, updates or removes the last stored outbound message. Welcome messages
 * built from view parameters go through createWelcomeMessage and are finished by
 * OutboundMessageCallback.
 */
package com.evdedex.messaging.model;

import android.text.TextUtils;

import com.evdedex.api.response.model.Event;
import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.PushMessage;
import com.evdedex.infra.preferences.PushMessagePreferences;
import com.evdedex.infra.utils.ClientInfo;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.network.http.UpdateUserRequest;
import com.evdedex.messaging.wm.WelcomeMessageManager;

import java.util.List;

import config.ConfigManager;

import app.conversation.Conversation;
import conversation.Participant;
import conversation.WelcomeDialog;

import encryption.Encryption;

import app.logging.AppLogger;

import core.Messaging;

import org.json.JSONException;
import org.json.JSONObject;

import monitoring.events.ErrorReporter;

import com.calravex.R;

import core.DataBaseCommand;

/**
 * Stateless apart from the client, so several instances over the same client act on the same
 * stored data.
 */
public class ConversationUtils {

    private static final String TAG = "ConversationUtils";

    /**
     * Every non-static method reaches storage, events and managers only through this client.
     */
    protected final Messaging client;

    public ConversationUtils(Messaging client) {
        this.client = client;
    }

    /**
     * mark all messages to dialog as read.
     *
     * @param dialogId Dialog Identification
     */
    public static void markSeen(final Messaging client, final String dialogId) {
        // Static, so it uses the client passed in rather than the instance field; the controller
        // does the marking.
        client.messagesController.markSeen(dialogId);
    }

    /**
     * Reports the message to the error reporter with the host app redirect URI from the brand's
     * auth params and the client id; the boolean tells whether the type is
     * AGENT_STRUCTURED_CONTENT. With no auth params for that id it only logs.
     */
    private void sendOutboundMessage(String brandId, String message,
                                     MessagingChatMessage.MessageType msgType) {
        final LPAuthenticationParams lpAuthenticationParams = client.clientConfigurationManager.getAuthParams(brandId);
        if (lpAuthenticationParams != null) {
            final String host = lpAuthenticationParams.getHostAppRedirectUri();
            ErrorReporter.INSTANCE.reportOutboundMessage(host, ClientInfo.getInstance().getClientId(),
                    msgType == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT, message);
        } else {
            AppLogger.INSTANCE.debug(TAG, "getLPAuthenticationParams: " +
                    "getLPAuthenticationParams returns null for brand with id: " + brandId);
        }
    }

    /**
     * Writes the welcome timestamp and a welcome dialog row before building the in-memory message,
     * so those rows exist even if the caller later drops the message. The request id is the dialog
     * id plus "-wm", e.g. "KEY_WELCOME_DIALOG_ID" gives "KEY_WELCOME_DIALOG_ID-wm".
     */
    private MessagingChatMessage createWelcomeMessage(String conversationId, long timestamp, String message,
                                                      int sortOrder, MessagingChatMessage.MessageType msgType, String dialogId,
                                                      MessagingChatMessage.MessageState state) {
        String dialogRequestId = dialogId + "-wm";
        // insert welcome message timestamp preference
        client.messagesController.saveWelcomeTimestamp(conversationId, "WELCOME_CONVERSATION_ID", timestamp);
        // insert welcome message dialog
        client.dialogRepository.saveWelcomeDialog(conversationId, "WELCOME_CONVERSATION_ID", dialogId,
                sortOrder, timestamp);
        // The text goes in the second argument, the first is empty, and it is stored with
        // EncryptionVersion.NONE.
        MessagingChatMessage welcomeMessage = new MessagingChatMessage("", message, timestamp, dialogId,
                dialogRequestId, msgType, state, EncryptionVersion.NONE);
        welcomeMessage.setSortOrder(sortOrder);

        return welcomeMessage;
    }

    private void clearOutboundMessages() {
        client.messagesController.clearDialogMessages();
    }

    /**
     * Picks the outbound text and type, then either compares it with the stored welcome text
     * asynchronously or, for empty text, removes the last outbound message. The brandId parameter
     * receives a notification id chosen by updateOutboundCampaignMessage.
     */
    private void handleOutboundMessage(String conversationId, String brandId) {
        // extract welcome message from push history
        PushMessage pushMessage = null;
        // An empty id skips the push cache, so the text below always comes from decrypted
        // preferences.
        if (!TextUtils.isEmpty(brandId)) {
            pushMessage = PushMessagePreferences.INSTANCE
                    .getCachedPushMessage(brandId, conversationId);
        }

        // extract message text
        final String message;
        // A cached push with empty data also falls back to preferences; msgType then stays BRAND,
        // because isRichContent returns false for empty data.
        if (pushMessage == null || TextUtils.isEmpty(pushMessage.getData())) {
            // extract WM from preferences
            message = PushMessagePreferences.INSTANCE
                    .getDecryptedMessage(brandId, conversationId);
        } else {
            message = extractContent(pushMessage.getData(), pushMessage);
        }

        MessagingChatMessage.MessageType msgType = MessagingChatMessage.MessageType.BRAND;

        // Only a push whose JSON type matches RichContentEvent, ignoring case, switches to
        // structured content; text from preferences is always BRAND.
        if (pushMessage != null && isRichContent(pushMessage.getData())) {
            msgType = MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT;
        }

        // Final copies are needed for the lambda below; msgType is reassigned above, so it cannot
        // be captured directly.
        final PushMessage finalPushMessage = pushMessage;
        // This transaction id is passed on as the dialog id of the READ event logged in
        // displayOutboundCampaignMessage.
        final String pmmsgType = PushMessagePreferences.INSTANCE
                .getTransactionId(brandId, conversationId);
        AppLogger.INSTANCE.debug(TAG, "newOutboundMessage: " + message + "\nmsgType: " + msgType.name());
        final MessagingChatMessage.MessageType finalMsgType = msgType;
        if (!TextUtils.isEmpty(message)) {
            // The stored welcome text arrives in the callback and decides whether the outbound
            // message is added, updated or left alone.
            client.messagesController.getWelcomeTextAsync()
                    .setResultCallback(r -> displayOutboundCampaignMessage(conversationId, message, finalMsgType, finalPushMessage, pmmsgType, (String) r))
                    .execute();
        } else {
            // in case text is empty, need to remove lastOutboundMessage.
            AppLogger.INSTANCE.debug(TAG, "displayOutboundCampaignMessage: " +
                    "Removing existing outbound welcome message");
            client.messagesController.removeLastOutboundMessageAsync()
                    .execute();
        }
    }

    /**
     * A "content" key wins. Otherwise, when "type" matches ContentEvent ignoring case, "message"
     * is used, falling back to the push's own message when that is empty. Any other shape, or JSON
     * that fails to parse (logged), yields "". Example: {"type":"contentevent","message":""}
     * returns pushMessage.getMessage().
     */
    private String extractContent(String messageJson, PushMessage pushMessage) {
        if (TextUtils.isEmpty(messageJson)) {
            return "";
        }

        String message = "";

        try {
            final JSONObject json = new JSONObject(messageJson);
            if (json.has("content")) {
                message = json.optString("content");
            } else if (json.has("type") && json.optString("type").equalsIgnoreCase(Event.Types.ContentEvent.name())) {
                message = json.optString("message");

                if (TextUtils.isEmpty(message)) {
                    message = pushMessage.getMessage();
                }
            }

        } catch (JSONException e) {
            AppLogger.INSTANCE.logError(TAG, ErrorCode.ERR_00000161, "Exception while parsing json.", e);
        }
        return message;
    }

    /**
     * True only when the data parses as JSON whose "type" equals RichContentEvent's name ignoring
     * case; empty or malformed data gives false.
     */
    private boolean isRichContent(String messageJson) {
        if (TextUtils.isEmpty(messageJson)) {
            return false;
        }

        boolean isRichContent = false;

        try {
            final JSONObject json = new JSONObject(messageJson);
            if (json.has("type") && json.optString("type").equalsIgnoreCase(Event.Types.RichContentEvent.name())) {
                isRichContent = true;
            }

        } catch (JSONException e) {
            AppLogger.INSTANCE.logError(TAG, ErrorCode.ERR_00000161, "Exception while parsing json.", e);
            return false;
        }
        return isRichContent;
    }

    /**
     * Schedules a manager request only when no welcome text is stored and the conversation id is
     * not in the offline queue.
     */
    private void requestWelcomeMessage(String conversationId, String welcomeMessage) {
        boolean isConvStarted = client.messagesController.getOfflineQueue().contains(conversationId);

        if (TextUtils.isEmpty(welcomeMessage) && !isConvStarted) {
            AppLogger.INSTANCE.debug(TAG, "addWelcomeMessage: Requesting welcome message");

            requestWelcomeMessageFromManager(conversationId);
        }
    }

    /**
     * Same guard as requestWelcomeMessage, but adds the message from the supplied view params at
     * once instead of scheduling a request.
     */
    private void addWelcomeMessageFromParams(String conversationId, LPWelcomeMessage welcomeMessageParams, String welcomeMessage) {
        boolean isConvStarted = client.messagesController.getOfflineQueue().contains(conversationId);

        if (TextUtils.isEmpty(welcomeMessage) && !isConvStarted) {
            AppLogger.INSTANCE.debug(TAG, "addWelcomeMessage: Adding welcome message from view params");
            addWelcomeMessage(conversationId, welcomeMessageParams);
        }

    }

    /**
     * Uses the fixed welcome dialog id and READ state.
     */
    public void addWelcomeMessage(String conversationId, LPWelcomeMessage welcomeMessageParams) {
        addWelcomeMessageWithState(conversationId, welcomeMessageParams,
                "KEY_WELCOME_DIALOG_ID",
                MessagingChatMessage.MessageState.READ);
    }

    /**
     * OFFLINE state gets the fixed timestamp 9223372036854775805, two below Long.MAX_VALUE and so
     * later than any current-time reading; other states use the current time. The message is BRAND
     * with sort order -4, and its timestamp and dialog rows are written by createWelcomeMessage
     * before anything below runs.
     */
    public void addWelcomeMessageWithState(String conversationId, LPWelcomeMessage welcomeMessageParams,
                                           String dialogId, MessagingChatMessage.MessageState messageState) {
        // offline welcome message gets a fixed timestamp
        long messageDate = messageState.equals(MessagingChatMessage.MessageState.OFFLINE) ?
                9223372036854775805L : System.currentTimeMillis();
        // Creating welcome divider message
        MessagingChatMessage welcomeMessage = createWelcomeMessage(
                conversationId,
                messageDate,
                welcomeMessageParams.getMessageText(),
                -4,
                MessagingChatMessage.MessageType.BRAND, dialogId, messageState);

        String metadata = null;
        // With no options, metadata stays null and the callback gets none.
        final List messageOptions = welcomeMessageParams.getMessageOptions();

        // Create welcome dialog
        if (messageOptions != null && !messageOptions.isEmpty()) {
            // The options JSON from getOptionsJson(true) is encrypted with VERSION_1 before the
            // dialog is created; a null dialog also leaves metadata null.
            WelcomeDialog dialog = WelcomeDialog.create(conversationId,
                    Encryption.encrypt(EncryptionVersion.VERSION_1, welcomeMessageParams.getOptionsJson(true)));
            if (dialog != null) {
                metadata = dialog.getMetadata();
            }
        }

        if (welcomeMessage != null) {
            // The controller reports through this callback whether the welcome message should be
            // stored; storing happens there, not here.
            OutboundMessageCallback msgCallback = new OutboundMessageCallback(welcomeMessage, metadata);
            client.messagesController.addWelcomeMessage(welcomeMessage, welcomeMessageParams, msgCallback);
        }
    }

    /**
     * Receives the has-welcome-message result and clears stored dialog messages only when it is
     * true.
     */
    private void clearIfTrue(Boolean isConvStarted) {
        if (isConvStarted) {
            clearOutboundMessages();
        }
    }

    /**
     * Reconciles the campaign text with the stored welcome text. If nothing is stored, it removes
     * the last outbound message and adds the new one unless the push is null or expired. If
     * different text is stored, it updates and reports that text, or removes it when the push is
     * null or expired. Equal text changes nothing.
     */
    private void displayOutboundCampaignMessage(String conversationId, String message,
                                                MessagingChatMessage.MessageType msgType,
                                                PushMessage finalPushMessage, String finalDialogId,
                                                String welcomeMessage) {
        DataBaseCommand task = getMessageQueue();

        // Runs the has-welcome-message query synchronously, before any outbound change is made.
        task.executeSync();
        // In case existing welcome message is empty, we will add outbound campaign message.
        if (TextUtils.isEmpty(welcomeMessage)) {
            // Outbound rows get sort order -5, READ state and the same fixed welcome dialog id
            // used for view-param welcome messages.
            MessagingChatMessage welcomeMessageChat = createWelcomeMessage(conversationId,
                    System.currentTimeMillis(), message,
                    -5,
                    msgType, "KEY_WELCOME_DIALOG_ID", MessagingChatMessage.MessageState.READ);

            // Removing lastOutboundMessage and adding new one to DB.
            client.messagesController.removeLastOutboundMessageAsync()
                    .execute();

            // A null push means the text came from preferences, so such text is never added in
            // this branch.
            if (finalPushMessage == null || finalPushMessage.isExpired()) {
                AppLogger.INSTANCE.debug(TAG,
                        "displayOutboundCampaignMessage: message expired, skipped");
            } else {
                AppLogger.INSTANCE.debug(TAG, "displayOutboundCampaignMessage: " +
                        "Adding new outbound campaign welcome message.");
                client.messagesController.addMessageAsync(welcomeMessageChat, true)
                        .execute();
                // Logs READ with the transaction id from handleOutboundMessage as the dialog id.
                client.getEventManager().logEvent(conversationId,
                        finalDialogId, true, com.evdedex.infra.eventmanager.Event.READ, null, null,
                        client.getContext());
            }
        } else if (!message.equals(welcomeMessage)) {
            // Reached when the texts differ; e.g. stored "Hi" and new "Sale". message is non-null
            // here because handleOutboundMessage only calls in with non-empty text.
            MessagingChatMessage welcomeMessageChat = createWelcomeMessage(
                    conversationId, System.currentTimeMillis(), message,
                    -5,
                    msgType, "KEY_WELCOME_DIALOG_ID", MessagingChatMessage.MessageState.READ);
            // In this branch the READ event is logged before the expiry check, so it is sent even
            // when the message is then removed.
            client.getEventManager().logEvent(conversationId, finalDialogId, true,
                    com.evdedex.infra.eventmanager.Event.READ, null, null, client.getContext());

            if (finalPushMessage == null || finalPushMessage.isExpired()) {
                AppLogger.INSTANCE.debug(TAG,
                        "displayOutboundCampaignMessage: Removing existing outbound welcome message");
                client.messagesController.removeLastOutboundMessageAsync()
                        .execute();
            } else {
                AppLogger.INSTANCE.debug(TAG, "displayOutboundCampaignMessage: " +
                        "Updating existing outbound campaign welcome message with new one.");
                client.messagesController.updateLastOutboundAsync(welcomeMessageChat)
                        .execute();

                // The first argument is used as a brand id for the auth params lookup.
                sendOutboundMessage(conversationId, message, msgType);
            }
        }
    }

    /**
     * A clicked notification wins; otherwise the latest notification id is used when the
     * show_outbound_in_app_message flag is on; with neither, the last outbound message is removed.
     */
    public void updateOutboundCampaignMessage(String conversationId) {
        if (PushMessagePreferences.INSTANCE.isPushNotificationClicked()) {
            handleOutboundMessage(conversationId,
                    PushMessagePreferences.INSTANCE.getClickedNotificationId());
        } else if (ConfigManager.getBoolean(R.bool.show_outbound_in_app_message)) {

            this.handleOutboundMessage(conversationId,
                    PushMessagePreferences.INSTANCE
                            .getLatestNotificationIdForBrand(conversationId));
        } else {
            AppLogger.INSTANCE
                    .debug(TAG, "updateOutboundCampaignMessage: Removing existing outbound welcome message");
            client.messagesController.removeLastOutboundMessageAsync()
                    .execute();
        }
    }

    public void addParticipants(final String conversationId, final String[] uids, final UserProfile.UserType type,
                                final String dialogId, final boolean displayed, final boolean sendParticipantJoinEvent) {
        addParticipantsWithCallback(conversationId, uids, type, dialogId, displayed, sendParticipantJoinEvent, null);
    }

    /**
     * One async agent lookup per non-empty uid, all sharing the same callback; empty entries are
     * skipped silently, and a null array throws in the loop.
     */
    public void addParticipantsWithCallback(final String conversationId, final String[] uids, final UserProfile.UserType type,
                                            final String dialogId, final boolean displayed, final boolean sendParticipantJoinEvent, final HttpCallback callback) {
        for (String uid : uids) {
            if (TextUtils.isEmpty(uid)) {
                continue;
            }

            client.agentsController.getAgentAsync(uid)
                    .setResultCallback(r -> handleParticipantJoined(type, uid, dialogId, conversationId, displayed,
                            callback, sendParticipantJoinEvent, (Participant) r)).execute();
        }
    }

    /**
     * An unknown agent is saved as a placeholder with empty names and the uid, then fetched from
     * the server. A known agent is refetched only if outdated or a join event is requested;
     * otherwise the cached participant goes straight to callback.onSuccess.
     */
    private void handleParticipantJoined(UserProfile.UserType type, String uid, String dialogId, String conversationId, boolean displayed, HttpCallback callback, boolean sendParticipantJoinEvent, Participant participant) {
        if (participant == null) {
            final Participant agent = new Participant("", "", type);
            agent.setId(uid);
            client.agentsController.saveAgent(agent);
            client.messagesController.setConversation(agent);

            AppLogger.INSTANCE.info(TAG, "First time bringing " +
                    "information for another participant that joined conversation " + dialogId);
            // uid is non-empty here, since empty uids were filtered before the lookup, so the
            // UpdateUserRequest branch runs.
            sendUpdateUserRequest(conversationId, uid, dialogId, displayed, callback);
        } else if (participant.isOutdated() || sendParticipantJoinEvent) {
            sendUpdateUserRequest(conversationId, uid, dialogId, displayed, callback);
        } else {
            if (callback != null) {
                callback.onSuccess(participant);
            }
        }
    }

    /**
     * Callers either run this command synchronously, attach a Boolean result callback, or just
     * execute it.
     */
    private DataBaseCommand getMessageQueue() {
        return client.messagesController.hasWelcomeMessageAsync();
    }

    public void setTtr(final TTRType type, final long effectiveTTR, final String conversationId) {
        AppLogger.INSTANCE.debug(TAG, "update TTR type to - " + type + ". EffectiveTTR = " + effectiveTTR);
        client.messagesController.setTtr(conversationId, type, effectiveTTR);
    }

    /**
     * With a uid, UpdateUserRequest fetches the user and receives the callback. Without one, it
     * falls back to the conversation stored for dialogId and sends its agent details with a null
     * agent. Neither fallback path calls the callback.
     */
    private void sendUpdateUserRequest(String conversationId, String uid, String dialogId, boolean displayed, HttpCallback callback) {
        if (!TextUtils.isEmpty(uid)) {
            new UpdateUserRequest(
                    client,
                    conversationId,
                    uid,
                    dialogId,
                    displayed).setCallback(callback).execute();
        } else {
            if (TextUtils.isEmpty(dialogId)) {
                AppLogger.INSTANCE.debug(TAG, "sendUpdateUserRequest: no dialog id");
                return;
            }

            client.messagesController.getConversationAsync(dialogId).setResultCallback(r -> onAgentDetailsResult(
                    (Conversation) r
            )).execute();
        }
    }

    private void onAgentDetailsResult(Conversation table) {
        AppLogger.INSTANCE.debug(TAG, "onResult: Calling agent details callback with null agent");
        client.sendAgentDetails(null, table.getAgentDetails());
    }

    /**
     * Reads the stored welcome text first; requestWelcomeMessage then decides whether to schedule
     * a request.
     */
    public void checkWelcomeMessage(String conversationId) {
        client.messagesController.getWelcomeTextAsync()
                .setResultCallback(r -> requestWelcomeMessage(conversationId, (String) r))
                .execute();
    }

    public void addWelcomeMessageFromParamsAsync(String conversationId, LPWelcomeMessage welcomeMessageParams) {
        client.messagesController.getWelcomeTextAsync()
                .setResultCallback(r -> addWelcomeMessageFromParams(conversationId, welcomeMessageParams, (String) r))
                .execute();
    }

    /**
     * Adds the agent TTR stored for mainTableId to the given counts; the formula itself lives in
     * computeTtr.
     */
    public long getEffectiveTtr(final String mainTableId, final long ttr, final long countActiveCons, final long countOperators) {
        long agentTtr = client.ttrProvider.getTtr(mainTableId);

        return client.messagesController.computeTtr(mainTableId, ttr, countActiveCons, countOperators, agentTtr);
    }

    /**
     * Does nothing when the client has no welcome message manager.
     */
    public void clearWelcomeMessageManager() {
        WelcomeMessageManager welcomeMessageManager = client.getWelcomeMessageManager();

        if (welcomeMessageManager != null) {
            welcomeMessageManager.clear();
        }
    }

    /**
     * Clears dialog messages only when the async query reports that a welcome message exists.
     */
    public void clearWelcomeMessage() {
        getMessageQueue().setResultCallback(r -> clearIfTrue((Boolean) r)).execute();
    }

    /**
     * Returns null when the client has no welcome message manager.
     */
    public LPWelcomeMessage getWelcomeMessage(String conversationId) {
        final WelcomeMessageManager welcomeMessageManager = client.getWelcomeMessageManager();

        if (welcomeMessageManager == null) {
            return null;
        }

        return welcomeMessageManager.getWelcomeMessage(conversationId);
    }

    public void requestWelcomeMessageFromManager(String conversationId) {
        final WelcomeMessageManager welcomeMessageManager = client.getWelcomeMessageManager();

        if (welcomeMessageManager != null) {
            welcomeMessageManager.scheduleRequest(conversationId);
        }
    }

    /**
     * Completion handler for messagesController.addWelcomeMessage, carrying the message and its
     * optional options metadata.
     */
    private class OutboundMessageCallback implements AmsMessages.MessagesListener.CompletionCallback {
        private final MessagingChatMessage message;
        private final String metadata;

        private OutboundMessageCallback(MessagingChatMessage message, String metadata) {
            this.message = message;
            this.metadata = metadata;
        }

        @Override
        public void onResult(boolean b) {
            // If true, the message is stored; non-offline messages then get their metadata
            // prepared, and offline ones clear dialog messages. If false, clearWelcomeMessage
            // runs, which clears only when a welcome message exists.
            if (b) {
                client.messagesController.addMessageAsync(message, false)
                        .execute();
                if (message.getMessageState() != MessagingChatMessage.MessageState.OFFLINE) {
                    client.messagesController.prepareWelcomeMessageMetadata(message, metadata);
                } else {
                    clearOutboundMessages();
                }
            } else {
                clearWelcomeMessage();
            }
        }

        @Override
        public void onComplete() {
            // Executes the has-welcome-message command with no result callback attached.
            getMessageQueue().execute();
        }
    }
}
