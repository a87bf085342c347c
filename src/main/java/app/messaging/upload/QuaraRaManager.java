/*
 * Handles quarara dialog updates arriving in a conversation and mirrors them into chat.
 * handleQuaraRaInvitation finds the main dialog and restores a saved call link. It then persists
 * the dialog's metadata in PreferenceStore and adds an invitation message once. It may add an
 * agent system message after an async agent lookup, and it ends with a BROADCAST_QUARARA_RECEIVED
 * broadcast built by sendBroadcast. Message creation and de-duplication run through the messages
 * controller's async tasks, so some additions complete after the broadcast. cancelQuaraRa
 * separately posts an action to the call link with the account token, and isActive/setActive keep
 * a per-brand flag.
 */
package app.messaging.upload;

import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.model.ConversationInfo;
import com.evdedex.api.response.model.DialogResponse;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.BroadcastHelper;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessageWrapper;
import com.evdedex.messaging.model.MessagingChatMessage;

import conversation.AgentInfo;
import conversation.CoBrowseMetadata;
import app.logging.AppLogger;

import http.HttpClient;

import body.JsonRequestBody;

import preferences.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

import controller.ControllerHolder;
import core.Messaging;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton holding the quarara invitation flow: metadata persistence, system messages and the
 * BROADCAST_QUARARA_RECEIVED broadcast.
 */
public class QuaraRaManager {

    /**
     * Eagerly created single instance; the private constructor captures the PreferenceStore used
     * by isActive and setActive.
     */
    public static final QuaraRaManager INSTANCE = new QuaraRaManager();
    public static String VIDEO_CALL_TYPE = "VIDEO_CALL";
    public static String INVITED_STATE = "INVITED";
    public static String CLOSED_STATE = "CLOSED";
    public static String ACCEPTED_STATE = "ACCEPTED";
    public static String JOINED_EVENT = "joined";
    public static String ACCEPTED_EVENT = "accepted";
    public static String INVITED_EVENT = "invited";
    public static String CONSUMER_LEFT_EVENT = "consumer_left";
    public static String QUARARA_METADATA_TYPE = "quarara_metadata";

    /**
     * Used only by isActive and setActive; the metadata methods and handleQuaraRaInvitation call
     * PreferenceStore.getInstance() each time instead.
     */
    private PreferenceStore preferences;

    private QuaraRaManager() {
        preferences = PreferenceStore.getInstance();
    }

    /**
     * Posts {"action": reason} as JSON to callLink with a bearer token looked up for accountId.
     * The outcome only feeds logging: an empty response body or a non-null error is logged, and
     * nothing is reported back to the caller.
     */
    public void cancelQuaraRa(String accountId, String callLink, String reason) {
        try {
            String jwt = ControllerHolder.getInstance().getMessaging().accounts.getToken(accountId);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", reason);

            // Built with the HTTP_REQUEST trace type; body, header and callback are all set before
            // HttpClient.execute at the end of the try block.
            com.evdedex.infra.network.http.request.PostRequest httpRequest =
                    new com.evdedex.infra.network.http.request.PostRequest(callLink, LPTraceType.HTTP_REQUEST);

            httpRequest.setBody(new JsonRequestBody(jsonObject));
            httpRequest.addHeader("authorization", "bearer " + jwt);
            httpRequest.setCallback(new com.evdedex.infra.HttpCallback() {
                @Override
                public void onSuccess(Object s) {
                    handleResponse((String) s);
                }

                @Override
                public void onError(Throwable throwable) {
                    handleError((Exception) throwable);
                }

                private void handleResponse(String response) {
                    // A non-empty body is accepted without inspection; only an empty or null one
                    // is logged as an error.
                    if (TextUtils.isEmpty(response)) {
                        AppLogger.instance.errorWithCode("QuaraRaManager", ErrorCode.ERR_00000158, "Received empty response from server for cancel quarara");
                    }
                }

                private void handleError(Exception e) {
                    if (e != null) {
                        AppLogger.instance.logError("QuaraRaManager", ErrorCode.ERR_00000158, "Failed to send cancel QuaraRa request.", e);
                    }
                }
            });

            HttpClient.execute(httpRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the template with the agent's display name via String.format, so a template "%s
     * joined" with display name "Support" gives "Support joined". The text goes onto the main
     * dialog, keyed by the quarara dialog's metadata timestamp, so a second call with the same
     * timestamp adds nothing. A null agent only logs.
     */
    private static void sendAgentAvailableMessage(String message, DialogResponse mainDialog, DialogResponse dialog, String consumerId, String brandId, AtomicBoolean quaraRaUiAction, AgentInfo agent) {
        if (agent != null) {
            message = String.format(message, agent.getDisplayName());
            INSTANCE.addQuaraRaMessageIfNeeded(
                    ControllerHolder.getInstance().getMessaging(),
                    mainDialog.dialogId,
                    dialog.metaDataLastUpdateTs,
                    consumerId,
                    message,
                    brandId);
            // handleQuaraRaInvitation reads this flag once, just before its final broadcast. A
            // set that happens after that read is not carried by that broadcast.
            quaraRaUiAction.set(true);
        } else {
            AppLogger.instance.debug("QuaraRaManager", "QuaraRaLogic Agent NOT available, showing system message");
        }
    }

    /**
     * Entry point for a quarara dialog update within a conversation. It returns early, after
     * logging, when metadata or the main dialog is missing, or when the main dialog is closed.
     * Otherwise the order is restore call link, save metadata, add invitation message, request
     * agent message, broadcast. consumerId ends up in the broadcast's agentId value.
     */
    public void handleQuaraRaInvitation(String brandId, Messaging messagingController, DialogResponse dialog, ConversationInfo conversationInfo, String consumerId) {
        DialogResponse mainDialog = null;
        // If several dialogs are typed MAIN, the last one in the array wins because the loop does
        // not break.
        for (DialogResponse otherDialog : conversationInfo.conversationDetails.dialogs) {
            if (otherDialog.dialogType == DialogType.MAIN) {
                mainDialog = otherDialog;
            }
        }

        // get the metadata saved in the persistence
        // and restore the call link if needed
        CoBrowseMetadata savedMetadata = getMetadata(conversationInfo.conversationDetails.conversationId, dialog.dialogId);
        // Only incoming metadata without a callLink takes the saved one; a saved entry never
        // replaces a link the server supplied. The lookup uses the conversation id in
        // getMetadata's brandId slot, the same pair saveMetadata writes below.
        if (savedMetadata != null && dialog.metadata != null) {
            if (dialog.metadata.callLink == null) {
                dialog.metadata.callLink = savedMetadata.callLink;
            }
        }

        // on every quarara invitation the metadata should be supplied.
        // if not supplied something is wrong. log error
        if (dialog.metadata == null) {
            AppLogger.instance.errorWithCode("QuaraRaManager", ErrorCode.ERR_00000159, "metadata is missing");
            return;
        }

        // Checked after the metadata test, so when both are missing only the metadata error is
        // logged.
        if (mainDialog == null) {
            AppLogger.instance.errorWithCode("QuaraRaManager", ErrorCode.ERR_00000159, "main dialog is missed");
            return;
        }

        if (!mainDialog.isOpen) {
            AppLogger.instance.errorWithCode("QuaraRaManager", ErrorCode.ERR_00000159, "main dialog is closed");

            // Only when this quarara dialog is the active one. Metadata is not saved on this
            // path, and the broadcast marks the main dialog as resolved with no new messages.
            if (dialog.isOpen && Objects.equals(messagingController.dialogsController.getActiveDialogId(), dialog.dialogId)) {
                // updateQuaraRaDialog runs only when the consumer closed the main dialog; any
                // other close reason goes straight to the broadcast.
                if (mainDialog.closeReason == CloseReason.CONSUMER) {
                    messagingController.updateQuaraRaDialog(
                            brandId,
                            dialog.dialogId,
                            dialog.conversationId,
                            dialog.metadata.getSessionData(),
                            null);
                }

                // On this path newMessages is false and isMainDialogResolved is true.
                sendBroadcast(brandId, mainDialog.dialogId, consumerId, dialog.metadata, false, true);
            }

            return;
        }

        // Persist the latest metadata of this dialog
        saveMetadata(conversationInfo.conversationDetails.conversationId, dialog.dialogId, dialog.metadata);

        // Shared with the async agent callback; its value at the final broadcast becomes the
        // newMessages flag.
        AtomicBoolean quaraRaUiAction = new AtomicBoolean(false);
        // Only invitations create a chat message. Existing messages tagged with the same quarara
        // dialogId suppress a second one, so repeated invitation updates only refresh metadata.
        if (dialog.metadata.isInvitation()) {
            // Loads the main dialog's messages and keeps those whose text equals the metadata's
            // dialogId; timestamp and consumer are passed as null, so that first filter is the one
            // applied.
            ArrayList messages = getMessagesForDialog(
                    messagingController,
                    mainDialog.dialogId,
                    dialog.metadata.dialogId,
                    null,
                    null);

            AppLogger.instance.debug("QuaraRaManager", "QuaraRa INVITATION intercepted!! callLink: " + dialog.metadata.callLink);
            AppLogger.instance.debug("QuaraRaManager", "QuaraRa found " + messages.size() +
                    " messages on mainDialogId " + mainDialog.dialogId +
                    " with quaraRaDialog " + dialog.metadata.dialogId);

            if (messages.size() == 0) {
                AppLogger.instance.debug("QuaraRaManager", "QuaraRa INVITATION intercepted!! creating a message for dialogId: " + dialog.dialogId);
                // Arguments are positional: the quarara dialogId fills addQuaraRaMessage's
                // dialogId, the main dialogId fills its consumerId, and consumerId fills its
                // quararaMessage.
                addQuaraRaMessage(messagingController, dialog.dialogId, dialog.metaDataLastUpdateTs, mainDialog.dialogId, consumerId);
                quaraRaUiAction.set(true);
                // Asks the dialogs controller to refresh the quarara dialog after the message add
                // has been queued.
                messagingController.dialogsController.updateDialog(dialog.dialogId);
            } else {
                AppLogger.instance.debug("QuaraRaManager", "QuaraRa has already a message. Updated only the QuaraRa metadata");
            }
        }

        // Defaults to true when the app-level key has never been set.
        boolean isTranscendentEnabled = PreferenceStore.getInstance().getBooleanValue("enable_transcendent_messages_preference_key", "appLevelPreferences", true);
        // The agent message needs agentData plus either an authenticated account for brandId or
        // transcendent messages enabled; for example, an unauthenticated account with the
        // preference set to false skips it.
        if (dialog.metadata.agentData != null && (!ControllerHolder.getInstance().getMessaging().accounts.isInUnAuthMode(brandId) || isTranscendentEnabled)) {
            Infra instance = Infra.instance;
            String packageName = instance.getApplicationContext().getPackageName();
            // The resource name is "quarara_" plus the automatic message key. getIdentifier
            // returns 0 when no such string exists, and then no agent message is added.
            int templateMessageNumber = instance.getApplicationContext().getResources().getIdentifier("quarara_" + dialog.metadata.getAutomaticMessageKey(), "string", packageName);
            if (templateMessageNumber != 0) {
                String pupMessage = instance.getApplicationContext().getString(templateMessageNumber);

                final DialogResponse finalMainDialog = mainDialog;
                // Despite the name, this is the first agent participant id; it drives the agent
                // lookup and becomes the system message's consumerId.
                final String finalConsumerId = conversationInfo.conversationDetails.participants.agents[0];

                // Once the agent details are loaded, add the templated system message
                ControllerHolder.getInstance().getMessaging().agentsController.getAgentDetails(finalConsumerId)
                        .setResultCallback(agent -> sendAgentAvailableMessage(
                                pupMessage,
                                finalMainDialog,
                                dialog,
                                finalConsumerId,
                                brandId,
                                quaraRaUiAction,
                                agent))
                        .execute();
            } else {
                AppLogger.instance.errorWithCode("QuaraRaManager", ErrorCode.ERR_00000159, "no string for automatic message key");
            }
        }

        AppLogger.instance.debug("QuaraRaManager", "QuaraRa intercepted!! " + dialog.metadata.sessionState + "  dialog.metaDataLastUpdateTs: " + dialog.metaDataLastUpdateTs + "   dialogId: " + dialog.metadata.dialogId + "  getAutomaticMessageKey: " + dialog.metadata.getAutomaticMessageKey());
        // Sent right away, so the agent message from the async lookup, and its flag, may arrive
        // after this broadcast.
        sendBroadcast(brandId, mainDialog.dialogId, consumerId, dialog.metadata, quaraRaUiAction.get(), false);
    }

    /**
     * Adds a CONTROLLER_SYSTEM plain-text message with a random UUID event id, but only when the
     * lookup found no message with the same dialog and timestamp.
     */
    private static void addSystemMessage(String consumerId,
                                         String message,
                                         long metaDataLastUpdateTs,
                                         String dialogId,
                                         String brandId,
                                         Messaging messagingController,
                                         Boolean hasMessageWithThisTimeStamp) {
        if (!hasMessageWithThisTimeStamp) {
            MessagingChatMessage messagingChatMessage = new MessagingChatMessage(
                    consumerId,
                    message,
                    metaDataLastUpdateTs,
                    dialogId,
                    UUID.randomUUID().toString(),
                    MessagingChatMessage.MessageType.CONTROLLER_SYSTEM,
                    MessagingChatMessage.MessageState.RECEIVED,
                    -7,
                    ContentType.text_plain.getText(),
                    EncryptionVersion.NONE);

            long lastSeenResourceLong = com.evdedex.infra.LastSeenStore.INSTANCE.getLastSeenTimestamp(brandId);
            LPConversationsHistoryStateToDisplay viewState = messagingController.getConversationViewParams().getStateToDisplay();
            // New only if the brand's last-seen timestamp is older than metaDataLastUpdateTs and
            // history is not shown as CLOSE: last seen 1000, timestamp 1500 and an open view give
            // true, while last seen 1500 gives false.
            boolean hasNewMessage = lastSeenResourceLong < metaDataLastUpdateTs && viewState != LPConversationsHistoryStateToDisplay.CLOSE;
            messagingController.messagesController
                    .addMessageAsync(messagingChatMessage, hasNewMessage)
                    .execute();
        }
    }

    /**
     * Asks the messages controller asynchronously whether dialogId already has a message at
     * metaDataLastUpdateTs and hands the answer to addSystemMessage, which adds the message only
     * when the answer is false.
     */
    public void addQuaraRaMessageIfNeeded(
            Messaging messagingController,
            String dialogId,
            long metaDataLastUpdateTs,
            String consumerId,
            String message,
            String brandId) {

        messagingController.messagesController
                .hasMessageAsync(dialogId, metaDataLastUpdateTs)
                .setResultCallback(hasMessageWithThisTimeStamp ->
                        addSystemMessage(
                                consumerId,
                                message,
                                metaDataLastUpdateTs,
                                dialogId,
                                brandId,
                                messagingController,
                                hasMessageWithThisTimeStamp))
                .execute();
    }

    /**
     * Adds a QUARARA-typed message that counts as new whenever history display is not CLOSE, with
     * no last-seen check, unlike addSystemMessage. The constructor here takes quararaMessage first
     * and dialogId second, an order different from the one addSystemMessage uses.
     */
    public void addQuaraRaMessage(Messaging messagingController, String dialogId, long metaDataLastUpdateTs, String consumerId, String quararaMessage) {
        MessagingChatMessage messagingChatMessage = new MessagingChatMessage(
                quararaMessage,
                dialogId,
                metaDataLastUpdateTs,
                consumerId,
                UUID.randomUUID().toString(),
                MessagingChatMessage.MessageType.QUARARA,
                MessagingChatMessage.MessageState.RECEIVED,
                EncryptionVersion.NONE);
        LPConversationsHistoryStateToDisplay historyState = messagingController.getConversationViewParams().getStateToDisplay();
        messagingController.messagesController
                .addMessageAsync(messagingChatMessage, historyState != LPConversationsHistoryStateToDisplay.CLOSE)
                .execute();
    }

    /**
     * Loads every message of dialogId sorted by dialog and applies exactly one filter. Text must
     * equal quaraRaDialogId when that is given. Otherwise, when both are given, timestamp and text
     * must match metaDataLastUpdateTs and consumerId. Otherwise all messages are kept. A null load
     * yields an empty list, never null.
     */
    public ArrayList getMessagesForDialog(Messaging messagingController, String dialogId, String quaraRaDialogId, Long metaDataLastUpdateTs, String consumerId) {
        ArrayList messages = messagingController.messagesController
                .loadMessages(AmsMessages.MessagesSortedBy.DialogId,
                        dialogId,
                        -1,
                        -1L,
                        -1L);

        ArrayList<MessageWrapper> messagesFiltered = new ArrayList<>();

        if (messages != null) {
            AppLogger.instance.debug("QuaraRaManager", "QuaraRa messages retrieved: " + messages.size() + "   for mainDialogId: " + dialogId);

            // Filter by the quarara dialog, else by timestamp and consumer, else keep all
            if (quaraRaDialogId != null) {
                for (Object messageWrapper : messages) {
                    // The comparison is an exact, case-sensitive String.equals on each message's
                    // text.
                    if (((MessageWrapper) messageWrapper).getMessagingChatMessage().getText().equals(quaraRaDialogId)) {
                        messagesFiltered.add((MessageWrapper) messageWrapper);
                    }
                }
            } else if (metaDataLastUpdateTs != null && consumerId != null) {
                for (Object messageWrapper : messages) {
                    if (((MessageWrapper) messageWrapper).getMessagingChatMessage().getTimeStamp() == metaDataLastUpdateTs && ((MessageWrapper) messageWrapper).getMessagingChatMessage().getText().equals(consumerId)) {
                        messagesFiltered.add((MessageWrapper) messageWrapper);
                    }
                }
            } else {
                messagesFiltered.addAll(messages);
            }
        }

        return messagesFiltered;
    }

    /**
     * Per-brand flag under key quarara.is_active, false when never set.
     */
    public boolean isActive(String brandId) {
        return preferences.getBooleanValue("quarara.is_active", brandId, false);
    }

    public void setActive(String brandId, boolean value) {
        preferences.setBooleanValue("quarara.is_active", brandId, value);
    }

    /**
     * The key is the type prefix joined directly to the id, with no separator. For example, id
     * "d1" gives "quarara_metadatad1", stored under brandId. Malformed JSON is printed and
     * treated like a missing entry (null).
     */
    public CoBrowseMetadata getMetadata(String brandId, String metadataId) {
        try {
            String metadataJson = PreferenceStore.getInstance().getStringValue(QUARARA_METADATA_TYPE + metadataId, brandId, null);
            if (metadataJson != null) {
                AppLogger.instance.debug("QuaraRaManager", "QuaraRa manager metadataJson " + metadataJson);
                return new CoBrowseMetadata(new JSONObject(metadataJson));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serialises metadata with toJson and overwrites any earlier entry for the same pair; returns
     * the argument unchanged.
     */
    public CoBrowseMetadata saveMetadata(String brandId, String metadataId, CoBrowseMetadata metadata) {
        String metadataJson = metadata.toJson().toString();
        PreferenceStore.getInstance().setStringValue(QUARARA_METADATA_TYPE + metadataId, brandId, metadataJson);
        return metadata;
    }

    /**
     * Maps the arguments into the bundle: metaData.dialogId becomes dialogId, conversationId
     * becomes mainDialogId, consumerId becomes agentId, hasVideoCall becomes newMessages and
     * closeDialog becomes isMainDialogResolved. Both callers pass the main dialog's id as
     * conversationId.
     */
    private void sendBroadcast(String brandId, String conversationId, String consumerId, CoBrowseMetadata metaData, boolean hasVideoCall, boolean closeDialog) {
        Bundle bundle = new Bundle();
        bundle.putString("dialogId", metaData.dialogId);
        bundle.putString("brandId", brandId);
        bundle.putString("agentId", consumerId);
        bundle.putString("sessionState", metaData.sessionState);
        bundle.putString("automaticMessageKey", metaData.getAutomaticMessageKey());
        bundle.putBoolean("newMessages", hasVideoCall);
        bundle.putString("mainDialogId", conversationId);
        bundle.putBoolean("isMainDialogResolved", closeDialog);
        BroadcastHelper.sendBroadcast("BROADCAST_QUARARA_RECEIVED", bundle);
    }
}
