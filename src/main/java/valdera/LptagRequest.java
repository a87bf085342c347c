/*
 * Fetches an account's taglet configuration and turns it into AutoMessageSettings, and it reports
 * success in almost every outcome. A "features" object sets the auto-messages flag and zeroes the
 * retry values. Without it, a "retry" object supplies timeout and maxRetries and turns auto
 * messages off. With neither key, the settings pass back untouched. An empty body, malformed JSON
 * and every transport error except SSLPeerUnverifiedException also produce success with a newly
 * constructed AutoMessageSettings. Only that SSL error reaches the listener's onError.
 */
package valdera;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import http.HttpClient;

import settings.AutoMessageSettings;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

public class LptagRequest implements com.evdedex.infra.Command {
    private com.evdedex.infra.HttpCallback listener;
    private String accountId;
    private String host;
    private List headers;

    public LptagRequest(String host, String accountId, List headers, com.evdedex.infra.HttpCallback httpCallback) {
        this.listener = httpCallback;
        this.accountId = accountId;
        this.host = host;
        this.headers = headers;
    }

    @Override
    public void execute() {
        // The query string is fixed; only host and accountId vary.
        String url = String.format("https://%1$s/lptag/api/account/%2$s/configuration/applications/taglets/?v=2.0&scp=mb", host, accountId);
        HttpRequest getRequest = new com.evdedex.infra.network.http.request.GetRequest(url, LPTraceType.LP_TAG_REQ);
        getRequest.setTimeout(30*1000);
        getRequest.setParameters(headers);

        getRequest.setCallback(new com.evdedex.infra.HttpCallback() {
            public void onSuccess(String lptagString) {


                AppLogger.instance.debug("LptagRequest", "onSuccess: received response: " + lptagString);

                // This object is created before any parsing, so an empty body or a JSONException
                // hands back this same unmodified instance.
                AutoMessageSettings lptagSettings = new AutoMessageSettings();
                if (!TextUtils.isEmpty(lptagString)) {
                    try {
                        JSONObject rootJson = new JSONObject(lptagString);
                        // optJSONObject returns null when "features" is absent or is not an
                        // object, so either case falls through to the retry branch.
                        JSONObject featuresObj = rootJson.optJSONObject("features");

                        if (featuresObj == null) {
                            JSONObject retryObj = rootJson.optJSONObject("retry");

                            if (retryObj != null) {
                                AppLogger.instance.debug("LptagRequest", "onSuccess: Received Retry json. Parse and return");
                                applyRetry(lptagSettings, retryObj);
                            }
                            // Reached with or without a retry object; without one the settings are
                            // returned as constructed.
                            listener.onSuccess(lptagSettings);
                        }
                        else{
                            AppLogger.instance.debug("LptagRequest", "onSuccess: Received Features json. Parse and return");
                            applyFeatures(lptagSettings, featuresObj);
                            listener.onSuccess(lptagSettings);

                            return;
                        }
                    } catch (JSONException e) {
                        AppLogger.instance.logWarning("LptagRequest", "Error parsing LPTag data. AutoMessage is Off. Return success", e );
                        listener.onSuccess(lptagSettings);

                        return;
                    }
                } else {
                    AppLogger.instance.warn("LptagRequest",  "LPTag failed! lptagString is empty. AutoMessage is Off. Return success");
                    listener.onSuccess(lptagSettings);

                }
            }


            public void onError(Exception error) {
                AppLogger.instance.logWarning("LptagRequest", "LPTag failed! Received error. AutoMessage is Off. Return success", error );

                // An SSL peer verification failure is the only error passed on as an error. Any
                // other error is replaced by success carrying fresh settings.
                if (error instanceof SSLPeerUnverifiedException){

                    LptagRequest.this.listener.onError(error);
                    return;
                }

                LptagRequest.this.listener.onSuccess(new AutoMessageSettings());
            }

            @Override
            public void onError(Throwable error) {
                onError((Exception) error);
            }

            @Override
            public void onSuccess(Object result) {
                onSuccess((String) result);
            }});

        HttpClient.execute(getRequest);
    }


    /**
     * Missing numbers default to 0, so {"timeout":5,"maxRetries":3} gives timeout 5 and maxRetries
     * 3, while {} gives 0 and 0. Auto messages are always switched off on this path.
     */
    private void applyRetry(AutoMessageSettings lptagSettings, JSONObject retryObj) {
        lptagSettings.setTimeout(retryObj.optInt("timeout", 0));
        lptagSettings.setMaxRetries(retryObj.optInt("maxRetries", 0));

        //Auto messages is disabled for Retry
        lptagSettings.setAutoMessages(false);
    }


    /**
     * Reads "Messaging.Auto_Messages" from the "features" object and clears the retry values.
     *
     * @param lptagSettings
     * @param featuresObj
     */

    private void applyFeatures(AutoMessageSettings lptagSettings, JSONObject featuresObj) {
        // The dotted name is read as one literal key inside "features", not as a nested path.
        // optBoolean yields false when the key is absent or cannot be read as a boolean.
        boolean autoMessages = featuresObj.optBoolean("Messaging.Auto_Messages");

        lptagSettings.setAutoMessages(autoMessages);
        lptagSettings.setTimeout(0);
        lptagSettings.setMaxRetries(0);
    }

}
