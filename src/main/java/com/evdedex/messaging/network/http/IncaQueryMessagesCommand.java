package com.evdedex.messaging.network.http;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.commands.QueryRequest;
import app.conversation.ActiveDialog;
import app.conversation.Conversation;
import app.logging.AppLogger;
import messaging.ConversationMessage;
import model.MessageEventParser;

import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.network.http.request.GetRequest;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.infra.utils.ResultsCollector;
import com.evdedex.messaging.SocketTaskType;

import concurrency.Scheduler;

import http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.Messaging;

/**
 * This class is responsible to call Inca history request.
 */
public class IncaQueryMessagesCommand extends QueryRequest {

    public IncaQueryMessagesCommand(@NonNull Messaging sdk, String accountId, String brandId, String conversationId, boolean includeRequest) {
        super(sdk, accountId, brandId, conversationId, includeRequest);
    }

    @Override
    public void execute() {
        String sendConversationToBackendUrl = sdk.clientConfigurationManager.getServiceDomain(accountId, "msgHist");
        // With no history host configured, nothing is sent, no lock is taken and no callback runs.
        if (!TextUtils.isEmpty(sendConversationToBackendUrl)) {
            Uri.Builder builder = Uri.parse(String.format("https://%s/messaging_history/api/account/%s/conversations/conversation/content/%s", sendConversationToBackendUrl, accountId, "search")).buildUpon();
            // Both values go through appendQueryParameter, so the conversation ID is URL-encoded.
            Uri Url = builder.appendQueryParameter("conversationId", conversationId)
                    .appendQueryParameter("source", "SDK_Android_History").build();
            AppLogger.INSTANCE.debug("QueryMessagesINCACommand", "Getting inca messages url " + Url.toString());

            HttpRequest request = new GetRequest(Url.toString(), LPTraceType.INCA_GET_CONV_MESSAGES_REQ);
            Conversation dialog = sdk.clientConfigurationManager.getConversation(accountId);
            String idToken = dialog == null ? "" : dialog.getToken();
            request.addHeader("Authorization", "Bearer " + idToken);
            request.setParameters(sdk.clientConfigurationManager.getParameters(accountId));
            request.setTimeout(30000);
            request.setCallback(new HttpCallback<String, Exception>() {

                @Override
                public void onError(Exception e) {
                    AppLogger.INSTANCE.logError("QueryMessagesINCACommand", ErrorCode.ERR_000000CC, "Exception", e);
                    // A network failure finishes the command, which also unlocks the conversation
                    // locked in execute().
                    finishWithError(e);
                }

                @Override
                public void onSuccess(String response) {
                    AppLogger.INSTANCE.debug("QueryMessagesINCACommand", "onSuccess with INCA history response details " + response);
                    if (TextUtils.isEmpty(response)) {
                        finishWithError(null);
                        return;
                    }

                    try {
                        /*
                         * Create a JSON object from the server answer
                         */
                        JSONArray messageEventRecords = new JSONObject(response).optJSONArray("messageEventRecords");

                        /*
                         * Convert the JSON object to a list of messages
                         */
                        MessageEventParser messageEventParser = new MessageEventParser(messageEventRecords);
                        ArrayList<ConversationMessage> messages = messageEventParser.parse();
                        // Parsed messages are stored per dialog; the command finishes only after
                        // every dialog's store has reported back.
                        groupMessagesByDialog(messages);

                    } catch (JSONException e) {
                        AppLogger.INSTANCE.logError("QueryMessagesINCACommand", ErrorCode.ERR_000000CB, "JSONException while parsing " + response, e);
                        finishWithError(e);
                    }
                }
            });
            // The lock is taken before the request is handed to HttpClient. It is released
            // only by finishWithSuccess or finishWithError.
            acquireConversation();
            HttpClient.execute(request);
        }
    }

    private void notifyError(Exception e) {
        responseCallback.onResponseDetails(SocketTaskType.QUERY_MESSAGES, e);
    }

    private void notifySuccess() {
        responseCallback.onResponse();
    }

    /**
     * Internal processing for the query messages request results.
     */
    private void onAllResultsCollected(ArrayList<Boolean> list) {
        // Starting from true means an empty list counts as success. For example, [true, null,
        // true] succeeds, while [true, false] fails with a generic exception.
        boolean success = true;
        // null results are skipped and do not count as a failure
        for (Boolean result: list) {
            if (result != null) {
                success = success && result;
            }
        }
        if (success) {
            finishWithSuccess();
        } else {
            finishWithError(null);
        }
    }

    /**
     * Finishing the query messages request successfully and notify the response callback
     */
    private void finishWithSuccess() {
        // The conversation is unlocked before the listener check, so it is released even when no
        // listener is set.
        releaseConversation();
        if (responseCallback != null) {
            // The listener is notified through Scheduler rather than inline in the HTTP callback.
            Scheduler.execute(() -> notifySuccess());
        }
    }

    /**
     * Finishing the query messages request with a failure and notify the response callback
     */
    private void finishWithError(Exception e) {
        releaseConversation();
        if (responseCallback != null) {
            // A null exception, as from a failed store, is replaced so the listener always
            // receives a non-null exception.
            if (e == null) {
                e = new Exception("unexpected QueryMessages");
            }

            final Exception exception = e;
           Scheduler.execute(() -> notifyError(exception));
        }
    }

    private void releaseConversation() {
        // Empty conversation IDs are never locked, so they are skipped here too, keeping lock and
        // unlock paired.
        if (!TextUtils.isEmpty(conversationId)) {
            sdk.dialogLocker.unlock(conversationId);
        }
    }

    private void acquireConversation() {
        if (!TextUtils.isEmpty(conversationId)) {
            sdk.dialogLocker.lock(conversationId);
        }
    }

    /**
     * A given list of messages that will be grouped by their dialogId and uploaded to the message Manager.
     * This method will trigger {@link IncaQueryMessagesCommand#onAllResultsCollected(ArrayList)} to notify the caller when all messages
     * has been uploaded to the messages manager.
     */
    private void groupMessagesByDialog(ArrayList<ConversationMessage> messages) {
        Map<String, ArrayList<ConversationMessage>> messagesPerDialog = new HashMap<>();

        // the dialog always gets an entry, so it is updated even when no messages arrived
        messagesPerDialog.put(dialogId, new ArrayList<>());

        // group the incoming messages by their dialog ID
        for (ConversationMessage message: messages) {

            if (TextUtils.isEmpty(message.dialogId)) {
                AppLogger.INSTANCE.errorFlow("QueryMessagesINCACommand", FlowTags.DIALOGS, ErrorCode.ERR_000000CD, "Dialog ID of message is empty after fetching from INCA");
                // A message without a dialog ID is filed under the conversation ID instead of
                // being dropped.
                message.dialogId = conversationId;
            }

            // Messages sharing a dialog ID go into one list, so each dialog gets a single
            // addMessages call.
            if (!messagesPerDialog.containsKey(message.dialogId)) {
                messagesPerDialog.put(message.dialogId, new ArrayList<>());
            }
            messagesPerDialog.get(message.dialogId).add(message);
        }

        // we won't finish until all batches has finished processing
        ResultsCollector voidFutureCollector = new ResultsCollector(list -> onAllResultsCollected(list));
        // Upload all messages to the manager
        for (Map.Entry<String, ArrayList<ConversationMessage>> conversationMessages: messagesPerDialog.entrySet()) {
            // Each dialog gets its own slot, created before its messages are stored.
            final ResultsCollector.Slot<Boolean> slot = voidFutureCollector.newSlot();
            // An empty list, such as the dialog's own entry when nothing arrived, is logged but
            // still stored.
            if (conversationMessages.getValue().isEmpty()) {
                AppLogger.INSTANCE.errorFlow("QueryMessagesINCACommand", FlowTags.DIALOGS, ErrorCode.ERR_000000CE, "Received empty messages list.");
            }

            sdk.messageManager.addMessages(conversationMessages.getKey(), conversationMessages.getValue(), true, listener,
                        new HttpCallback<ActiveDialog, Exception>() {
                            @Override
                            public void onError(Exception e) {
                                // One failed store marks its slot false, which makes the whole
                                // command finish with an error.
                                slot.set(false);
                            }

                            @Override
                            public void onSuccess(ActiveDialog ActiveDialog) {
                                slot.set(true);
                            }
                        });

        }
    }
}
