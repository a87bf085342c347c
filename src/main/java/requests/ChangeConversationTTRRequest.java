/*
 * Sends a field-change request that sets a conversation's TTR type and value, built as a
 * "TTRField" change keyed by the conversation id and serialized with this request's id. The
 * server's string reply is only logged at debug level and always counted as handled, so callers
 * get no success or failure signal from it.
 */
package requests;

import app.logging.AppLogger;
import messaging.BaseRequest;
import messaging.FieldChangeRequest;
import messaging.ServerResponse;
import app.socket.BaseResponseHandler;

import com.evdedex.api.response.types.TTRType;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeConversationTTRRequest extends BaseRequest {

    private String conversationId;
    private TTRType ttrType;
    private int ttrValue;

    public ChangeConversationTTRRequest(String brandId, String conversationId, TTRType ttrType, int ttrValue) {
        super(brandId);

        this.conversationId = conversationId;
        this.ttrType = ttrType;
        this.ttrValue = ttrValue;
    }

    @Override
    protected String getData() {
        // The type and value go out exactly as passed to the constructor, and toJson adds the
        // request id.
        FieldChangeRequest request = new FieldChangeRequest(conversationId, "TTRField", ttrType, ttrValue);
        return request.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "ChangeConversationTTRRequest";
    }

    @Override
    protected BaseResponseHandler getResponseHandler() {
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
                // Returning true marks the reply as handled even for an error code, since the code
                // is never inspected.
                AppLogger.INSTANCE.debug("ChangeConversationTTRRequest", "Got change ttr response: " + response.getBody());
                return true;
            }

            @Override
            protected ServerResponse parse(JSONObject data) throws JSONException {
                return new ServerResponse(data);
            }
        };
    }
}
