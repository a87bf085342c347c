/*
 * Forms the base of pusher commands: execute POSTs a JSON body built by the subclass's buildJson
 * to pusherUrl. The reply is routed to the subclass's onSuccess2 and onError2, which decide what
 * the listener sees. isRegister only selects the trace type recorded for the request. The
 * constructor leaves the listener unset, so setListener must be called before execute for any
 * outcome to be reported.
 */
package valdera;

import app.logging.AppLogger;

import com.evdedex.infra.otel.LPTraceType;

import http.HttpClient;

import java.util.List;

import org.json.JSONObject;

import body.JsonRequestBody;

public abstract class PushRequest implements com.evdedex.infra.Command{
    private String pusherUrl;
    private List headers;
    /**
     * Stays null until setListener is called, so subclasses test it before each use.
     */
    protected com.evdedex.infra.HttpCallback listener;
    private String pushToken;
    /**
     * Package-private so subclasses in this package can read these values when building the JSON
     * body.
     */
    String lpid;
    private String deviceToken;
    String appId;
    String platform;
    String authType;

    private boolean isRegister;
    private String placeholder = "12345678";

    public PushRequest(String pusherUrl, String lpid, String appId, String deviceToken, String pushToken, String platform, String authType, List headers, boolean isRegister){
        this.pusherUrl = pusherUrl;
        this.deviceToken = deviceToken;
        this.lpid = lpid;
        this.appId = appId;
        this.pushToken = pushToken;
        this.platform = platform;
        this.authType = authType;
        this.headers = headers;
        this.isRegister = isRegister;
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the request.
     */
    public PushRequest setListener(com.evdedex.infra.HttpCallback listener){
        this.listener = listener;
        return this;
    }

    /**
     * Called once at the start of each execute, so the body reflects field values at send time
     * rather than at construction.
     */
    protected abstract JSONObject buildJson();
    public abstract void onSuccess2(String serverResponse);
    public abstract void onError2(Exception error);

    @Override
    public void execute() {
        JSONObject pusherJson = buildJson();

        LPTraceType eventType = isRegister ? LPTraceType.PUSHER_REGISTER_REQ : LPTraceType.PUSHER_UNREGISTER_REQ;
        // Unlike the GET commands, no timeout is set on this POST.
        com.evdedex.infra.network.http.request.PostRequest getRequest = new com.evdedex.infra.network.http.request.PostRequest(pusherUrl, eventType);
        JsonRequestBody body = new JsonRequestBody(pusherJson);
        getRequest.setBody(body);
        getRequest.setParameters(headers);
        AppLogger.instance.info("PushRequest", "Pusher url " + pusherUrl);
        // The full JSON body is written to the debug log.
        AppLogger.instance.debug("PushRequest", "pusherJson " + pusherJson.toString());
        AppLogger.instance.debug("PushRequest", "pusherJson body " + body.toString());


        // The adapter never touches listener; all reporting is left to onSuccess2 and onError2.
        getRequest.setCallback(new com.evdedex.infra.HttpCallback() {
            public void onSuccess(String configurationString) {
                onSuccess2(configurationString);
            }

            public void onError(Exception error) {
                onError2(error);
            }

            @Override
            public void onError(Throwable error) {
                onError((Exception) error);
            }

            @Override
            public void onSuccess(Object result) {
                onSuccess((String) result);
            }
        });

        HttpClient.execute(getRequest);

    }
}
