/*
 * Fetches an Android configuration JSON document from the given host with a GET request and passes
 * the raw response text to the caller's callback. Construct the command with host, headers and
 * callback, then call execute. execute builds the URL, attaches the headers and registers an
 * adapter callback. The adapter forwards non-empty text to the caller's onSuccess, and sends empty
 * replies and transport errors to onError.
 */
package valdera;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import http.HttpClient;

import java.util.List;

public class ConfigurationRequest implements com.evdedex.infra.Command {
    private String host;
    private List headers;
    private com.evdedex.infra.HttpCallback listener;

    public ConfigurationRequest(String host, List headers, com.evdedex.infra.HttpCallback httpCallback) {
        this.host   = host;
        this.headers = headers;
        listener = httpCallback;
    }

    @Override
    public void execute() {
        String url    = String.format("https://%s/mobile/configuration/androidConfig.json", host);
        HttpRequest getRequest = new com.evdedex.infra.network.http.request.GetRequest(url, LPTraceType.LPCDN_SETTINGS_REQ);
        getRequest.setTimeout(30*1000);
        getRequest.setParameters(headers);

        // The Object and Throwable overrides cast and delegate to the String and Exception
        // overloads, so every result passes through the emptiness check and the logging below.
        getRequest.setCallback(new com.evdedex.infra.HttpCallback() {
            public void onSuccess(String configurationString) {
                // TextUtils.isEmpty is true for both null and "", so the caller's onSuccess only
                // ever receives non-empty text.
                if (!TextUtils.isEmpty(configurationString)) {
                    AppLogger.instance.debug("ConfigurationRequest", "configurationRequest - onCompleted " + configurationString);
                listener.onSuccess(configurationString);
                }
                else {
                    AppLogger.instance.errorWithCode("ConfigurationRequest", ErrorCode.ERR_0000004E, "onSuccess: configuration string is empty");
                    listener.onError(new Exception("Configuration string is empty"));
                }
            }

            public void onError(Exception error) {
                AppLogger.instance.logDebug("ConfigurationRequest", "Exception: ", error);
                listener.onError(error);
            }

            @Override
            public void onError(Throwable error) {
                // Narrows the Throwable to Exception so the logging overload above handles it.
                onError((Exception) error);
            }

            @Override
            public void onSuccess(Object result) {
                onSuccess((String) result);
            }
        });
        // The callback is registered before the request is handed to HttpClient, so it is in place
        // when a reply arrives.
        HttpClient.execute(getRequest);
    }

}
