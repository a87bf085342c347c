/*
 * Unregisters a device from the pusher. The constructor passes null device and push tokens and
 * isRegister false, so the POST is traced as an unregister. The body carries appId, lpid and
 * platform, plus a softDelete flag. softDelete is true only when setUnregisterType(AGENT) was
 * called before execute and authType equals the AUTH constant's name. A non-empty reply or a
 * "Token not found" error counts as success with a null result. An empty reply or any other error
 * becomes an error.
 */
package valdera;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UnregisterPushRequest extends PushRequest {
    /**
     * Stays null unless setUnregisterType is called, and null makes softDelete false.
     */
    private PushUnregisterType unregisterType;

    public UnregisterPushRequest(String pusherUrl, String lpid, String appId, String platform, String authType, List headers) {
        super(pusherUrl, lpid,  appId, null, null, platform, authType, headers, false);
    }

    @Override
    protected JSONObject buildJson() {
        JSONObject json = new JSONObject();

        try {
            // org.json drops a key whose value is null, so a null appId, lpid or platform is left
            // out of the body.
            json.put("appId", appId);
            json.put("lpid", lpid);
            json.put("platform", platform);

            // For example, AGENT with authType "AUTH" gives true, while AGENT with any other
            // authType, or any other unregister type, gives false.
            json.put("softDelete", unregisterType == PushUnregisterType.AGENT && Objects.equals(authType, LPAuthenticationType.AUTH.name()));

        } catch (JSONException e) {

        }

        return json;
    }

    @Override
    public void onSuccess2(String serverResponse) {

        // An empty reply is logged and reported to the listener as an error.
        if(!TextUtils.isEmpty(serverResponse)){
            AppLogger.instance.debug("UnregisterPushRequest", "onSuccess " + serverResponse);
            // Success carries a null result, not the server's text.
            if (listener != null)
                listener.onSuccess(null);
        }
        else{
            AppLogger.instance.errorWithCode("UnregisterPushRequest", ErrorCode.ERR_0000004D,"Unregister pusher with empty response");
            if (listener != null)
                listener.onError(new Exception("Unregister pusher with empty response"));
        }

    }

    @Override
    public void onError2(Exception error) {
        // A null error is neither logged nor reported, so the listener is not called.
        if (error != null) {
            AppLogger.instance.logDebug("UnregisterPushRequest", "onError ", error);
            if (listener != null) {
                // A case-sensitive substring match treats a token the pusher no longer has as
                // already unregistered.
                if (error.getMessage() != null && error.getMessage().contains("Token not found")) {
                    AppLogger.instance.debug("UnregisterPushRequest", "handleError: token not found on pusher. Return success");
                    listener.onSuccess(null);
                    return;
                }
                // The original error becomes the cause of a new exception with a fixed message.
                listener.onError(new Exception("Failed to unregister to pusher. response message = ", error));
            }
        }
    }


    /**
     * Must be called before execute, because buildJson reads this value only when the request is
     * sent.
     */
    public UnregisterPushRequest setUnregisterType(PushUnregisterType unregisterType) {
        this.unregisterType = unregisterType;
        return this;
    }
}
