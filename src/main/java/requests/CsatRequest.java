/*
 * Submits a customer satisfaction rating for a conversation as a "CSATRate" field change carrying
 * both ratings and a status derived from them in the constructor. The server's string reply is
 * only logged and is always treated as handled.
 */
package requests;

import app.logging.AppLogger;
import messaging.BaseRequest;
import messaging.FieldChangeRequest;
import messaging.ServerResponse;
import app.socket.BaseResponseHandler;

import com.evdedex.api.response.types.CsatStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class CsatRequest extends BaseRequest {

    private CsatStatus csatStatus;
    private String conversationId;
    private int rate;
    private int secondaryRate;

    public CsatRequest(String brandId, String conversationId, int rate, int secondaryRate) {
        super(brandId);
        this.conversationId = conversationId;
        this.rate = rate;
        this.secondaryRate = secondaryRate;
        // Both ratings above zero gives FILLED, and both exactly -1 gives SKIPPED. Every other mix
        // gives PARTIALLY_FILLED; for example, (5, -1), (4, 0) and (0, 0) all land in the last
        // branch.
        if (rate > 0 && secondaryRate > 0) {  // regular case : both ratings have value
            this.csatStatus = CsatStatus.FILLED;
        } else if (rate == -1 && secondaryRate == -1) {  // Skipped both ratings !!
            this.csatStatus = CsatStatus.SKIPPED;
        } else {
            this.csatStatus = CsatStatus.PARTIALLY_FILLED; // if only one field was filled leave partially filled
        }
    }

    @Override
    protected String getData() {
        // Both raw ratings are sent alongside the status, so a skipped rating still goes out as
        // -1.
        FieldChangeRequest fieldChangeRequest = new FieldChangeRequest(conversationId, "CSATRate", rate, secondaryRate, csatStatus);
        return fieldChangeRequest.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "CsatRequest";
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
                AppLogger.INSTANCE.debug("CsatRequest", "Got resolve response: " + response.getBody());
                return true;
            }

            @Override
            protected ServerResponse parse(JSONObject data) throws JSONException {
                return new ServerResponse(data);
            }
        };
    }
}
