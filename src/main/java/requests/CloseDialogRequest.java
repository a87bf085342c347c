/*
 * Asks the server to close one dialog of a conversation by sending a "DialogChange" field change
 * with state CLOSE, carrying the dialog and user ids. An optional listener, set through
 * setListener before the reply arrives, hears the outcome: a 2xx code goes to onSuccess with the
 * code, and any other code goes to onError. Without a listener the outcome is only logged.
 */
package requests;

import app.logging.AppLogger;
import messaging.BaseRequest;
import messaging.FieldChangeRequest;
import messaging.ServerResponse;
import app.socket.BaseResponseHandler;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseDialogRequest extends BaseRequest {

    /**
     * Optional and mutable; it is read only when the reply is handled, so a listener set after the
     * reply has arrived is never called.
     */
    private com.evdedex.infra.HttpCallback listener;
    private final String dialogId;
    private final String conversationId;
    private final String userId;


    public CloseDialogRequest(String brandId, String conversationId, String dialogId, String userId) {
        super(brandId);
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.userId = userId;
    }

    @Override
    protected String getData() {
        FieldChangeRequest request = new FieldChangeRequest(conversationId, dialogId, "DialogChange", userId, DialogState.CLOSE);
        return request.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "CloseDialogRequest";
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
                // Only 200 through 299 count as success; for example, 204 succeeds while 304 or
                // 404 falls to the error branch.
                if (response.code >= 200 && response.code < 300) {
                    AppLogger.INSTANCE.debug("CloseDialogRequest", "Succeeded, close dialog response code: " +
                            response.code);
                    if (listener != null) {
                        listener.onSuccess(response.code);
                    }

                } else {
                    AppLogger.INSTANCE.errorWithCode("CloseDialogRequest", ErrorCode.ERR_000000C2, "Error, close dialog response code: " +
                            response.code);
                    if (listener != null) {
                        // The exception message is just the code as text, so a 404 reply yields an
                        // exception whose message is "404".
                        listener.onError(new Exception(String.valueOf(response.code)));
                    }
                }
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
