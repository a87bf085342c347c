package valdera;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import http.HttpClient;

import java.util.List;

/**
 * Fetches the unread-message badge count. The listener gets the raw response string, never a
 * parsed value.
 */
public class BadgeCounterRequest implements com.evdedex.infra.Command {
    private String url;
    private String token;
    private com.evdedex.infra.HttpCallback listener;
    private List headers;

    public BadgeCounterRequest(String url, String token, List headers, com.evdedex.infra.HttpCallback httpCallback) {
        this.url = url;
        this.token = token;
        this.listener = httpCallback;
        this.headers = headers;
    }

    // A 404 response with internal code 23 is not logged as an error
    private boolean shouldLogError(String msg) {
        // Matches the exact JSON text, so any change in spacing or key order in the server message
        // makes the error get logged again.
        return !msg.contains("\"statusCode\":404,\"internalCode\":23");
    }

    @Override
    public void execute() {
        HttpRequest getRequest = new com.evdedex.infra.network.http.request.GetRequest(url, LPTraceType.PUSHER_UNREAD_MSG_COUNT_REQ);
        getRequest.setTimeout(30*1000);
        getRequest.addHeader("authorization", "bearer " + token);
        getRequest.setParameters(headers);
        AppLogger.instance.info("BadgeCounterRequest", "Pusher url " + url);

        getRequest.setCallback(new com.evdedex.infra.HttpCallback() {
            public void onSuccess(String result) {
                // An empty body is reported to the listener as an error, not as a success.
                if (!TextUtils.isEmpty(result)){
                    AppLogger.instance.info("BadgeCounterRequest", "onSuccess " + AppLogger.instance.maskValue(result));
                    if (BadgeCounterRequest.this.listener != null){
                        BadgeCounterRequest.this.listener.onSuccess(result);
                    }
                    return;
                }
                if (BadgeCounterRequest.this.listener != null){
                    BadgeCounterRequest.this.listener.onError(new Exception("Error: empty response from the server"));
                }
            }

            public void onError(Exception exception) {
                // A null exception still reaches the listener, as a generic "request failed"
                // error.
                if (exception != null) {
                    if (shouldLogError(exception.getMessage())) {
                        AppLogger.instance.logError("BadgeCounterRequest", ErrorCode.ERR_0000004B, "onError ", exception);
                    }

                    if (listener != null){
                        listener.onError(exception);
                        return;
                    }
                }
                if (listener != null){
                    listener.onError(new Exception("Error: request failed"));
                }
            }

            @Override
            public void onError(Throwable error) {
                // Only Exception instances can pass; any other Throwable makes this cast throw
                // ClassCastException.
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
