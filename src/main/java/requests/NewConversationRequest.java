/*
 * Asks the server to open a new conversation for a brand and tracks the outcome for a pending
 * first message. getData builds the payload from campaign info, keeps the conversation id that the
 * payload object holds, and reports the attempt when authentication params exist. A conversation
 * reply is logged as a success or failure event. A string reply of 400 or above may mark the
 * conversation's messages as errors. A lost request marks them as errors only when a matching
 * conversation exists locally.
 */
package requests;

import android.text.TextUtils;

import app.conversation.ConversationData;
import app.logging.AppLogger;
import messaging.BaseRequest;
import messaging.NewConversationData;
import messaging.NewConversationReply;
import messaging.ServerResponse;
import monitoring.events.ErrorReporter;
import app.socket.BaseResponseHandler;

import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.eventmanager.Event;
import com.evdedex.infra.utils.ClientInfo;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import core.Messaging;

public class NewConversationRequest extends BaseRequest {
    private final Messaging context;
    private final String brandId;
    private final String conversationKey;
    /**
     * Set only in getData, from the payload object, and later logged next to the conversation id
     * that the server returns.
     */
    private String conversationId;
    private String ownerId;
    private String messageId;
    /**
     * Neither of these is changed anywhere in this class, so every payload uses an empty initial
     * message and NORMAL TTR.
     */
    private String initialMessage = "";
    private TTRType ttrType = TTRType.NORMAL;

    public NewConversationRequest(Messaging context, String conversationKey, String brandId, String ownerId,
                                  String messageId) {
        super(context.accounts.getConnectionUrl(brandId));
        this.context = context;
        this.brandId = brandId;
        this.conversationKey = conversationKey;
        this.ownerId = ownerId;
        this.messageId = messageId;
    }

    @Override
    protected String getData() {
        CampaignInfo campaignInfo = this.context.getCampaignProvider().getCampaignInfo();
        AppLogger.INSTANCE.debug("NewConversationRequest", "getData: campaignInfo = " + campaignInfo);
        NewConversationData newConversationData = new NewConversationData(initialMessage, ttrType, brandId, "",
                campaignInfo);
        String res = newConversationData.toJson(this.getRequestId());
        // Read after toJson and kept in a field so the response handler can later log it against
        // the server's id.
        conversationId = newConversationData.conversationId;
        LPAuthenticationParams authenticationParams = this.context.accounts.getLPAuthenticationParams(this.brandId);
        // Missing params only skip the error-reporter call; the serialized payload is returned
        // either way.
        if (authenticationParams != null) {
            ErrorReporter.INSTANCE.onConversationRequest(authenticationParams.getAuthType(), ClientInfo.getInstance().getClientId(),
                    newConversationData.campaignId, newConversationData.engagementId, conversationId);
        } else {
            AppLogger.INSTANCE.debug("NewConversationRequest",
                    "getLPAuthenticationParams: getLPAuthenticationParams returns " +
                            "null for brand with id: " + brandId);
        }
        return res;
    }

    @Override
    protected String getRequestName() {
        return "NewConversationRequest";
    }

    /**
     * Builds a ConversationData that identifies the conversation by request id, owner, brand and
     * key. It pushes that data to the conversation and dialog stores, both started through
     * execute(), and then flips the pending first message to ERROR.
     */
    private void markMessagesAsError() {
        ConversationData conversationData = new ConversationData();
        conversationData.requestId = getRequestId();
        conversationData.ownerId = ownerId;
        conversationData.brandId = brandId;
        conversationData.conversationKey = conversationKey;
        this.context.conversations.updateConversation(conversationData, false).execute();
        this.context.dialogs.updateDialogs(conversationData, false).execute();
        this.context.messagesController.updateMessageState(messageId, MessagingChatMessage.MessageState.ERROR);
    }

    /**
     * True only when a conversation exists for this key and its owner equals this request's owner
     * id.
     */
    private boolean hasOpenConversation() {
        return this.context.conversations.getConversation(conversationKey) != null && context.conversations.getConversation(conversationKey).getOwnerId().equals(ownerId);
    }

    @Override
    protected BaseResponseHandler getResponseHandler() {
        return new BaseResponseHandler() {
            @Override
            public String getResponseType() {
                return "cm.RequestConversationResponse";
            }

            @Override
            public BaseResponseHandler resolveHandler(String responseType) {
                // A "StringResponse" type gets the nested string handler; other types go to the
                // inherited lookup, and when that finds nothing this handler parses the reply as a
                // conversation result.
                BaseResponseHandler handler = findHandler(responseType);
                if (handler != null) {
                    return handler;
                }
                return this;
            }

            @Override
            protected BaseResponseHandler findHandler(String responseType) {
                if (TextUtils.equals(responseType, "StringResponse")) {
                    return new BaseResponseHandler() {

                        @Override
                        public String getResponseType() {
                            return "StringResponse";
                        }

                        @Override
                        protected boolean handle(Object response) {
                            return handleResponse((ServerResponse) response);
                        }

                        protected boolean handleResponse(ServerResponse response) {
                            AppLogger.INSTANCE.info("NewConversationRequest",
                                    "Received String response (" + response.code + ").");
                            // Only codes of 400 and above are acted on. Online with 500, the
                            // messages become errors. Offline with 400 and a body containing
                            // "already has open conversation", they stay pending. Offline with any
                            // other such body, they become errors.
                            if (response.code >= 400) {
                                if (context.getConnectionState().isConnected()) {
                                    AppLogger.INSTANCE.errorWithCode("NewConversationRequest", ErrorCode.ERR_000000AD,
                                            "Bad response (" + response.code + ") for newConversationRequest, Changing all messages of this conversation to error state\n" +
                                                    "String response: " + AppLogger.INSTANCE.maskValue(response));

                                    markMessagesAsError();
                                } else {
                                    if (response.getBody().contains("already has open conversation")) {
                                        String message = "Bad response (" + response.code + ") for newConversationRequest. Offline messaging. Leaving all messages of this conversation with pending state\n" +
                                                "String response: " + AppLogger.INSTANCE.maskValue(response);
                                        AppLogger.INSTANCE.errorWithCode("NewConversationRequest", ErrorCode.ERR_000000AD, message);
                                    } else {
                                        AppLogger.INSTANCE.errorWithCode("NewConversationRequest", ErrorCode.ERR_000000AD,
                                                "Bad response (" + response.code + ") for newConversationRequest, Changing all messages of this conversation to error state\n" +
                                                        "String response: " + AppLogger.INSTANCE.maskValue(response));
                                        markMessagesAsError();
                                    }
                                }
                                return true;
                            }

                            // Codes below 400 return false, so this handler does not claim the
                            // reply, while every code of 400 and above returns true once handled.
                            return false;
                        }

                        @Override
                        protected ServerResponse parse(JSONObject data) throws JSONException {
                            return new ServerResponse(data);
                        }
                    };
                }
                return super.findHandler(responseType);
            }

            @Override
            protected void onRequestLost() {
                super.onRequestLost();
                // Messages are flagged only when a local conversation with this key and owner
                // exists; otherwise the lost request leaves them as they are.
                if (hasOpenConversation()) {
                    AppLogger.INSTANCE.errorWithCode("NewConversationRequest", ErrorCode.ERR_000000AC, getRequestId() + ": Request lost (socket closed) for newConversationRequest, Changing all messages of this conversation to error state");
                    markMessagesAsError();
                }
            }

            @Override
            protected boolean handle(Object response) {
                return handleResponse((NewConversationReply.Result) response);
            }

            protected boolean handleResponse(NewConversationReply.Result result) {
                // This is the id in the server's reply, distinct from the id kept in getData; both
                // end up in the logged event.
                String conversationId = result.getBody().conversationId;
                // Only 200 through 299 log a successful event with no code or message; any other
                // code logs a failure with the code and the body text.
                if (result.code >= 200 && result.code < 300) {
                    AppLogger.INSTANCE.debug("NewConversationRequest", "Succeeded, create conversation response " +
                            "code: " + result.code);
                    logConversationEvent(conversationId, true, null, null);

                } else {
                    AppLogger.INSTANCE.errorWithCode("NewConversationRequest", ErrorCode.ERR_000000AB, "Error, create conversation response code: " +
                            result.code);
                    logConversationEvent(conversationId, false, result.code, result.getBody().toString());
                }
                return true;
            }

            @Override
            protected NewConversationReply.Result parse(JSONObject data) throws JSONException {
                return new NewConversationReply.Result(data);
            }
        };
    }

    private void logConversationEvent(String conversationId, boolean successful, Integer responseCode,
                                      String responseMessage) {
        // The whole logging step is wrapped, so any exception thrown while logging is written at
        // info and swallowed, and the caller still returns true.
        try {
            // For example, a failure with 503 logs "503", while the success path passes null and
            // logs no code.
            String responseCodeToLog = responseCode != null ? String.valueOf(responseCode) : null;
            Infra.instance.getEventManagerService().setConversationId(conversationId)
                    .logEvent(brandId, this.conversationId, successful, Event.CONVERSATION, responseCodeToLog,
                            responseMessage, context.getContext());
            LPAuthenticationParams params = this.context.accounts.getLPAuthenticationParams(brandId);
            // The error reporter is notified only when the brand has authentication params;
            // otherwise just an info line is written.
            if (params != null) {
                ErrorReporter.INSTANCE.onConversationResponse(params.getAuthType(), ClientInfo.getInstance().getClientId(),
                        successful, conversationId, this.conversationId, responseMessage);
            } else {
                AppLogger.INSTANCE.info("NewConversationRequest", "getLPAuthenticationParams: getLPAuthenticationParams" +
                        " returns null for brand with id: " + brandId);
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.info("NewConversationRequest", "Failed to log new conversation event: " + e);
        }
    }
}
