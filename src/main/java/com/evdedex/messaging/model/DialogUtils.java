/*
 * Adds the closing divider for a resolved dialog and registers participants who join a dialog,
 * working through the client's messages controller, agents controller and dialog repository.
 * resolveDialog first asks whether a resolve message already exists for the dialog. Only in that
 * query's result callback are the divider text, type and sort order chosen and the message stored.
 * A non-null callback is answered with onSuccess or onError on each branch. Participant handling
 * follows the same pattern as in ConversationUtils: an async agent lookup per uid, then either a
 * placeholder save with a server fetch or a direct success.
 */
package com.evdedex.messaging.model;

import android.text.TextUtils;

import com.evdedex.api.response.model.MultiDialog;
import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.TimeUtils;
import com.evdedex.messaging.network.http.UpdateUserRequest;

import app.conversation.ActiveDialog;
import conversation.Participant;

import app.logging.AppLogger;

import core.Messaging;

/**
 * DialogUtils provides dialog actions used in message handling flow
 */
public class DialogUtils {
    private static final String TAG = "DialogUtils";

    protected final Messaging client;

    public DialogUtils(Messaging client) {
        this.client = client;
    }

    /**
     * Returns at once; the divider decision happens in handleDialogClosed once the resolve-message
     * query for this dialog id returns.
     */
    public void resolveDialog(final String conversationId, final ActiveDialog activeDialog, String closedByAgentNickName,
                              CloseReason closeReason, boolean displayAgentDisconnect, HttpCallback callback) {
        client.messagesController.getResolveMessageAsync(activeDialog.getDialogId())
                .setResultCallback(r -> handleDialogClosed(activeDialog, closeReason, callback, conversationId,
                        closedByAgentNickName, displayAgentDisconnect, (Boolean) r)).execute();
    }

    /**
     * For auto closed dialogs no custom resolve message is used.
     *
     * @param activeDialog              ActiveDialog for which we are generating resolve divider
     * @param closeReason               Reason for which dialog was closed
     * @param callback                  Message callback
     * @param conversationId            conversation ID
     * @param closedByAgentNickName     agent nickname that closed dialog
     * @param displayAgentDisconnect    display disconnect message or not
     * @param isResolveDividerExist     does resolve divider exist
     */
    private void handleDialogClosed(ActiveDialog activeDialog, CloseReason closeReason, HttpCallback callback,
                                    String conversationId, String closedByAgentNickName, boolean displayAgentDisconnect, Boolean isResolveDividerExist) {
        // isResolveDividerExist comes from getResolveMessageAsync and is unboxed by the if below.
        AppLogger.INSTANCE.debug(TAG, "DIALOG " + activeDialog.getDialogId() + " resolved? " + isResolveDividerExist + " reason " + closeReason);
        // check if we already displayed the resolved divider to prevent adding duplications.
        if (isResolveDividerExist) {
            AppLogger.INSTANCE.debug(TAG, "resolved divider for dialog: " + activeDialog.getDialogId() + " already exists!");
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            // A QUARARA dialog never gets a divider. The callback, if any, gets an error; without
            // a callback nothing happens.
            if (activeDialog.getChannelType() == MultiDialog.ChannelType.QUARARA) {
                if (callback != null) {
                    final RuntimeException e = new RuntimeException("Probably empty cursor. Look at AmsMessages.isResolveMessageForDialogAdded(...) method");
                    AppLogger.INSTANCE.logWarning(TAG, "Probably empty cursor for dialog " + activeDialog.getDialogId() + " channel " + activeDialog.getChannelType(), e);
                    callback.onError(e);
                }
            } else {
                // add appropriate divider for user
                String message = null;
                // Consumer closes use the client's close message for the conversation, agent
                // closes that are not auto-closes use the agent nickname, and auto-closes leave
                // the text null. Example: an auto-close reason gives null here and sort order -8
                // for a main dialog.
                if (closeReason == CloseReason.CONSUMER) {
                    message = client.getCloseMessage(conversationId);
                } else if (!ActiveDialog.isAutoClosed(closeReason)) {
                    message = closedByAgentNickName;
                }
                AppLogger.INSTANCE.debug(TAG, "adding resolved divider for dialog: " + activeDialog.getDialogId());

                addResolvedDivider(activeDialog, message, closeReason, displayAgentDisconnect, callback);
            }
        }
    }

    private void addResolvedDivider(ActiveDialog activeDialog, String nickname,
                                    CloseReason closeReason, boolean displayClosedDialog,
                                    HttpCallback callback) {
        // The divider takes the dialog's end timestamp converted to millis, not the current time.
        long messageDate = TimeUtils.toMillis(activeDialog.getEndTimestamp());

        AppLogger.INSTANCE.debug(TAG, "Dialog + " + activeDialog.getDialogId() + " + was closed. Reason: " + closeReason.name());

        // Main dialogs get SYSTEM_RESOLVED with sort order -8 when auto-closed and -2 otherwise.
        // Any other dialog type gets SYSTEM_DIALOG_RESOLVED with -2, and "dialog closed" is passed
        // where main dialogs pass "".
        if (activeDialog.getDialogType() == DialogType.MAIN) {
            if (ActiveDialog.isAutoClosed(closeReason)) {
                // auto closed
                AppLogger.INSTANCE.debug(TAG, "Dialog + " + activeDialog.getDialogId() + " was auto closed.");
                addResolveMessage(activeDialog.getDialogId(), messageDate, "", nickname, displayClosedDialog,
                        MessagingChatMessage.MessageType.SYSTEM_RESOLVED, -8, callback);
            } else {
                addResolveMessage(activeDialog.getDialogId(), messageDate, "", nickname, displayClosedDialog,
                        MessagingChatMessage.MessageType.SYSTEM_RESOLVED, -2, callback);
            }
        } else {// sub dialog
            addResolveMessage(activeDialog.getDialogId(), messageDate, "dialog closed", nickname, displayClosedDialog,
                    MessagingChatMessage.MessageType.SYSTEM_DIALOG_RESOLVED, -2, callback);
        }
    }

    /**
     * Builds a RECEIVED, unencrypted message with request id dialogId plus "-rm" (dialog "d1"
     * gives "d1-rm") and the given sort order, then stores it, handing displayClosedDialog to
     * addMessageAsync. The Long result is ignored, and the callback only gets onSuccess(null).
     */
    private void addResolveMessage(String dialogId, long messageDate, String nickname, String conversationId,
                                   boolean displayClosedDialog, MessagingChatMessage.MessageType msgType,
                                   int closeMessageSortOrder, HttpCallback callback) {
        AppLogger.INSTANCE.debug(TAG, "creating message resolve at time: " + messageDate + " timestamp: " + messageDate);
        String dialogRequestId = dialogId + "-rm";
        MessagingChatMessage message = new MessagingChatMessage(conversationId, nickname, messageDate, dialogId,
                dialogRequestId, msgType, MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        message.setSortOrder(closeMessageSortOrder);
        client.messagesController.addMessageAsync(message, displayClosedDialog)
                .setResultCallback(r -> notifySuccess(callback, (Long) r)).execute();
    }

    private static void notifySuccess(HttpCallback callback, Long r) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Used when no uid is known: sends the stored dialog's agent details with a null agent.
     */
    private void onAgentDetailsResult(ActiveDialog activeDialog) {
        AppLogger.INSTANCE.debug(TAG, "onResult: Calling agent details callback with null agent");
        client.sendAgentDetails(null, activeDialog.getAgentDetails());
    }

    public void addParticipants(final String conversationId, final String[] uids, final UserProfile.UserType type,
                                final String dialogId, final boolean displayed, final boolean sendParticipantJoinEvent) {

        addParticipantsWithCallback(conversationId, uids, type, dialogId, displayed, sendParticipantJoinEvent, null);
    }

    /**
     * Empty uids are logged with an error code and skipped; each other uid starts its own agent
     * lookup, all sharing the same callback.
     */
    public void addParticipantsWithCallback(final String conversationId, final String[] uids, final UserProfile.UserType type,
                                            final String dialogId, final boolean displayed, final boolean sendParticipantJoinEvent, final HttpCallback callback) {
        for (String uid : uids) {
            if (TextUtils.isEmpty(uid)) {
                AppLogger.INSTANCE.errorWithCode(TAG, ErrorCode.ERR_00000075, "Missing agent ID!");
                continue;
            }

            client.agentsController.getAgentAsync(uid)
                    .setResultCallback(r -> handleParticipantJoined(type, uid, dialogId, conversationId, displayed,
                            callback, sendParticipantJoinEvent, (Participant) r)).execute();
        }
    }

    /**
     * For an unknown agent, the placeholder is set on the conversation before it is saved, then
     * the server fetch runs. For a known agent, a refetch happens only when it is outdated or a
     * join event is requested; otherwise the cached participant is returned through onSuccess.
     */
    private void handleParticipantJoined(UserProfile.UserType type, String uid, String dialogId, String conversationId, boolean displayed, HttpCallback callback, boolean sendParticipantJoinEvent, Participant r) {
        // check if agent does not exist in the agents table
        if (r == null) {
            final Participant agent = new Participant("", "", type);
            agent.setId(uid);
            client.messagesController.setConversation(agent);
            client.agentsController.saveAgent(agent);
            AppLogger.INSTANCE.info(TAG, "First time bringing information for another participant that joined dialog " + dialogId);
            sendUpdateUserRequest(conversationId, uid, dialogId, displayed, callback);
        } else if (r.isOutdated() || sendParticipantJoinEvent) {
            sendUpdateUserRequest(conversationId, uid, dialogId, displayed, callback);
        } else {
            if (callback != null) {
                callback.onSuccess(r);
            }
        }
    }

    /**
     * Routes like the conversation variant, but the no-uid fallback reads the ActiveDialog from
     * the dialog repository. The fallback paths never call the callback.
     */
    private void sendUpdateUserRequest(String conversationId, String uid, String dialogId,
                                       boolean displayed, HttpCallback callback) {
        if (!TextUtils.isEmpty(uid)) {
            new UpdateUserRequest(client,
                    conversationId,
                    uid,
                    dialogId,
                    displayed).setCallback(callback).execute();
        } else {
            if (TextUtils.isEmpty(dialogId)) {
                AppLogger.INSTANCE.debug(TAG, "sendUpdateUserRequest: no dialog id");
                return;
            }
            // in case we don't have agent id, we try to search for agent details through dialogID
            client.dialogRepository.getDialogAsync(dialogId)
                    .setResultCallback(r -> onAgentDetailsResult(
                            (ActiveDialog) r
                    )).execute();
        }
    }
}
