/*
 * Fetches an account's properties settings with a GET request and hands the raw text to the
 * caller's callback. Non-empty text goes to onSuccess. An empty reply is logged with an error code
 * and reported through onError. Transport errors are logged at debug level and forwarded
 * unchanged.
 */
package valdera;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import http.HttpClient;

import java.util.List;

public class SiteSettingsRequest implements com.evdedex.infra.Command {
    private String host;
    private com.evdedex.infra.HttpCallback listener;
    private String accountId;
    private List headers;

    public SiteSettingsRequest(String host, String accountId, List headers, com.evdedex.infra.HttpCallback httpCallback) {
        this.host = host;
        this.listener = httpCallback;
        this.accountId = accountId;
        this.headers = headers;
    }

    @Override
    public void execute() {
        String url = String.format("https://%s/api/account/%s/configuration/setting/accountproperties", host, accountId);
        HttpRequest getRequest = new com.evdedex.infra.network.http.request.GetRequest(url, LPTraceType.VALDERA_SETTINGS_REQ);
        getRequest.setTimeout(30*1000);
        // The caller's header list is attached to the request as its parameters.
        getRequest.setParameters(headers);

        getRequest.setCallback(new com.evdedex.infra.HttpCallback() {
            public void onError(Exception e) {
                AppLogger.instance.logDebug("SiteSettingsRequest", "Exception: ", e);
                listener.onError(e);
            }

            public void onSuccess(String siteSettingsString) {
                // Both null and "" count as empty and are turned into an error, so the listener's
                // onSuccess never sees empty text.
                if (!TextUtils.isEmpty(siteSettingsString)) {
                    AppLogger.instance.debug("SiteSettingsRequest", "siteSettingsRequest - onCompleted " + siteSettingsString);
                    listener.onSuccess(siteSettingsString);
                }
                else {
                    AppLogger.instance.errorWithCode("SiteSettingsRequest", ErrorCode.ERR_0000004C, "onSuccess: site settings string is empty");
                    listener.onError(new Exception("site settings string is empty"));
                }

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
        // The callback is registered before the request is sent, so it is in place when a reply
        // arrives.
        HttpClient.execute(getRequest);
    }
}
