/*
 * Asks the history service for the download URL of one shared file and hands it to the caller's
 * callback as a parsed Uri. execute builds a GET URL from the domain that sdk.accounts returns for
 * "msgHist", adds a bearer token and the account's pinning keys, then passes the request to
 * HttpClient. The inner callback turns a transport error, an empty body or malformed JSON into
 * callback.onError. Otherwise it reads the urlForDownload field and calls callback.onSuccess.
 */
package com.evdedex.messaging.network.http;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import connection.BoosterStep;
import app.logging.AppLogger;

import com.evdedex.infra.Command;
import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.GetRequest;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import http.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import core.Messaging;

/**
 * Fetches the download URL of a shared file from the Inca history service.
 */
public class IncaFileUrlRequest implements Command {
    @NonNull
    private final HttpCallback callback;
    @NonNull
    private final Messaging sdk;
    private final String accountId;
    private final String conversationId;
    private final String fileId;

    public IncaFileUrlRequest(@NonNull Messaging sdk, String accountId, String conversationId, String fileId, @NonNull HttpCallback callback) {
        this.sdk = sdk;
        this.accountId = accountId;
        this.conversationId = conversationId;
        this.fileId = fileId;
        this.callback = callback;
    }

    @Override
    public void execute() {
        String sendConversationToBackendUrl = sdk.accounts.getServiceUrl(accountId, "msgHist");

        // String.format places the ids directly into the query string, and appendQueryParameter
        // then adds source. For example, account 123 gives
        // .../api/account/123/conversations/consumer/file-sharing?conversationId=...&fileId=...&source=SDK_Android_History.
        Uri.Builder builder = Uri.parse(String.format("https://%s/messaging_history/api/account/%s/conversations/consumer/file-sharing?conversationId=%s&fileId=%s", sendConversationToBackendUrl, accountId, conversationId, fileId)).buildUpon();
        Uri Url = builder.appendQueryParameter("source", "SDK_Android_History").build();
        AppLogger.INSTANCE.debug("IncaGetFileUrlRequest", "Getting inca messages url " + Url.toString());

        BoosterStep dialog = sdk.accounts.getAccount(accountId);
        // With no account object, the header becomes "Bearer " with an empty token, and the
        // request is still sent.
        String idToken = dialog == null ? "" : dialog.getToken();

        HttpRequest request = new GetRequest(Url.toString(), LPTraceType.GENERATE_FILE_SHARING_DOWNLOAD_URL_REQ);
        request.addHeader("Authorization", "Bearer " + idToken);
        // The certificate pinning keys for this account are passed as the request parameters.
        request.setParameters(sdk.accounts.getCertificatePinningKeys(accountId));
        request.setTimeout(30000);
        // Adapts the string reply to the caller's callback, which receives a Uri rather than the
        // raw body.
        request.setCallback(new HttpCallback<String, Exception>() {

            @Override
            public void onError(Exception e) {
                AppLogger.INSTANCE.logError("IncaGetFileUrlRequest", ErrorCode.ERR_000000CF, "Exception", e);
                callback.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                AppLogger.INSTANCE.debug("IncaGetFileUrlRequest", "onSuccess with INCA file response details " + response);
                // TextUtils.isEmpty treats both null and zero-length bodies as empty, so neither
                // is parsed.
                if (TextUtils.isEmpty(response)) {
                    callback.onError(new Exception("Empty response from file URL service"));
                    return;
                }

                try {
                    // optString does not throw when the field is missing; such a reply still
                    // reaches onSuccess with a Uri parsed from the default value.
                    String uri = new JSONObject(response).optString("urlForDownload");
                    Uri Url = Uri.parse(uri);
                    callback.onSuccess(Url);

                } catch (JSONException e) {
                    // Only a body that is not valid JSON object text reaches this branch, and the
                    // parse exception is passed on unchanged.
                    callback.onError(e);
                }
            }
        });
        HttpClient.execute(request);
    }
}
