/*
 * Publishes an accept-status event that reports a delivery status for a set of messages in one
 * conversation. The message ids arrive as a raw List and are copied into an int array when the
 * payload is built. The status goes out as its enum constant name. An optional EventExtra, set
 * through setCallback before sending, rides along in the event, and the server's reply is accepted
 * without inspection.
 */
package requests;

import messaging.BaseRequest;
import app.socket.BaseResponseHandler;

import com.evdedex.api.request.PublishEvent;
import com.evdedex.api.response.types.DeliveryStatus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryStatusUpdateRequest extends BaseRequest {

    private PublishEvent.Type eventType;
    private com.evdedex.api.response.model.EventExtra callback;
    private String conversationId;
    private String brandId;
    private DeliveryStatus deliveryStatus;
    private List messageIds;

    public DeliveryStatusUpdateRequest(String originatorId, String conversationId, String brandId,
                                       DeliveryStatus deliveryStatus, List messageIds) {
        super(originatorId);
        // Stays null unless setCallback runs before getData; a null extra is passed into the event
        // as is.
        callback = null;
        eventType = PublishEvent.Type.AcceptStatusEvent;
        this.conversationId = conversationId;
        this.brandId = brandId;
        this.deliveryStatus = deliveryStatus;
        this.messageIds = messageIds;
    }

    @Override
    protected String getData() {
        // Each element must be an Integer: the cast throws ClassCastException for any other type,
        // and unboxing a null throws NullPointerException. For example, ids [3, 7] become {3, 7}
        // in list order, and an empty list gives an empty array.
        int[] intArray = new int[messageIds.size()];
        int i = 0;
        for (Object integer : messageIds) {
            intArray[i] = (Integer) integer;
            i++;
        }
        PublishEvent publishEvent = new PublishEvent(
                conversationId,
                brandId,
                eventType,
                deliveryStatus.name(),
                intArray,
                callback);
        return publishEvent.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "DeliveryStatusUpdateRequest";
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

            protected boolean handleResponse(PublishEvent.Reply result) {
                return true;
            }

            @Override
            protected PublishEvent.Reply parse(JSONObject data) throws JSONException {
                return new PublishEvent.Reply(data);
            }
        };
    }

    public void setCallback(com.evdedex.api.response.model.EventExtra callback) {
        this.callback = callback;
    }
}
