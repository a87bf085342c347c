/*
 * Publishes a chat-state event for one conversation and originator by wrapping the given ChatState
 * in a PublishEvent of type ChatStateEvent, serialized with this request's id. The reply is parsed
 * as a PublishEvent reply and accepted without inspection, so the sender learns nothing about
 * delivery from it.
 */
package requests;

import messaging.BaseRequest;
import app.socket.BaseResponseHandler;

import com.evdedex.api.request.PublishEvent;
import com.evdedex.infra.model.types.ChatState;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatStateChangeRequest extends BaseRequest {

    private String conversationId;
    private String originatorId;
    private ChatState chatState;
    private PublishEvent.Type eventType;

    public ChatStateChangeRequest(String brandId, String conversationId, String originatorId, ChatState
            chatState) {
        super(brandId);
        // The event type is fixed for every instance; only the conversation, originator and state
        // vary between requests.
        eventType = PublishEvent.Type.ChatStateEvent;
        this.conversationId = conversationId;
        this.originatorId = originatorId;
        this.chatState = chatState;
    }

    @Override
    protected String getData() {
        PublishEvent publishEvent = new PublishEvent(conversationId, originatorId, eventType, chatState);
        return publishEvent.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "ChatStateChangeRequest";
    }

    @Override
    protected BaseResponseHandler getResponseHandler() {
        return new BaseResponseHandler() {

            @Override
            public String getResponseType() {
                return "ms.PublishEventResponse";
            }

            @Override
            protected boolean handle(Object response) {
                PublishEvent.Reply reply = (PublishEvent.Reply) response;
                return handleResponse(reply);
            }

            // Any parsed reply counts as handled, and its contents are ignored.
            protected boolean handleResponse(PublishEvent.Reply result) {
                return true;
            }

            @Override
            protected PublishEvent.Reply parse(JSONObject data) throws JSONException {
                return new PublishEvent.Reply(data);
            }
        };
    }
}
