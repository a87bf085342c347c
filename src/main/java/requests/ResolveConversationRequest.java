/*
 * Asks the server to close a conversation by sending a field change that sets the conversation
 * field to ConversationState.CLOSE. An optional listener, set through setListener before the reply
 * arrives, receives onSuccess with the response body or onError with an exception naming the
 * response. The response is logged at debug level in both cases.
 */
package requests;

import app.logging.AppLogger;
import messaging.BaseRequest;
import messaging.FieldChangeRequest;
import messaging.ServerResponse;
import app.socket.BaseResponseHandler;

import com.evdedex.api.response.types.ConversationState;

import org.json.JSONException;
import org.json.JSONObject;

public class ResolveConversationRequest extends BaseRequest {

    /**
     * Optional; when it is null, the outcome is only logged.
     */
    private com.evdedex.infra.HttpCallback listener;
    private String conversationId;

    public ResolveConversationRequest(String brandId, String conversationId) {
        super(brandId);
        this.conversationId = conversationId;
    }

    @Override
    protected String getData() {
        FieldChangeRequest fieldChangeRequest = new FieldChangeRequest(conversationId, FieldChangeRequest.getConversationField(), ConversationState.CLOSE);
        return fieldChangeRequest.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "ResolveConversationRequest";
    }

    @Override
    protected BaseResponseHandler getResponseHandler() {
        return new BaseResponseHandler() {
            @Override
            public String getResponseType() {
                return null;
            }

            @Override
            protected boolean handle(Object response) {
                return handleResponse((ServerResponse) response);
            }

            protected boolean handleResponse(ServerResponse response) {
                // Anything above 201 is a failure, so 200 and 201 succeed while 202, 204 or 404 go
                // to onError; codes below 200 also reach onSuccess.
                if (response.code > 201) {
                    AppLogger.INSTANCE.warn("ResolveConversationRequest", "Received bad response (" + response.code + ").");
                    if (listener != null) {
                        listener.onError(new Exception("Failed to resolve conversation, response: " + response));
                    }
                } else {
                    // Success hands over the response body rather than the code.
                    if (listener != null) {
                        listener.onSuccess(response.getBody());
                    }
                }
                AppLogger.INSTANCE.debug("ResolveConversationRequest", "Got resolve conversation response: " + response);
                return true;
            }

            @Override
            protected ServerResponse parse(JSONObject data) throws JSONException {
                return new ServerResponse(data);
            }
        };
    }

    public void setListener(com.evdedex.infra.HttpCallback listener) {
        this.listener = listener;
    }
}
