/*
 * Sends a byte array as a text/plain PUT body to an https URL made from a base path, a path suffix
 * and whatever TempUrlParams appends, then forwards the reply or error unchanged to the caller's
 * callback. The constructor only stores its arguments, and execute builds and sends the request,
 * attaching the cookies list as request parameters.
 */
package com.evdedex.messaging.network.http;

import android.net.Uri;

import body.ByteArrayBody;

import com.evdedex.api.response.model.TempUrlParams;
import com.evdedex.infra.Command;
import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.network.http.request.PutRequest;
import com.evdedex.infra.otel.LPTraceType;

import app.logging.AppLogger;

import http.HttpClient;

import java.util.List;

/**
 * Uploads the given bytes to the given path with a PUT request.
 */
public class UploadFileRequest implements Command {

    private byte[] body;
    private String basePath;
    private TempUrlParams authenticator;
    private List cookies;

    private HttpCallback callback;
    private String pathSuffix;
    private int timeoutMillis = 30000;

    /**
     * The path argument is stored as pathSuffix. A null timeoutMillis keeps the field default of
     * 30000.
     */
    public UploadFileRequest(String basePath, String path, TempUrlParams authenticator, List cookies, HttpCallback callback, byte[] body, Integer timeoutMillis) {
        this.pathSuffix = path;
        this.authenticator = authenticator;
        this.callback = callback;
        this.basePath = basePath;
        this.body = body;
        this.cookies = cookies;
        if (timeoutMillis != null) {
            this.timeoutMillis = timeoutMillis;
        }
    }

    @Override
        public void execute() {

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        // The two parts are joined as plain strings, so any separator must already be in one of
        // them. For example, "/v1/files" plus "/a.txt" gives /v1/files/a.txt.
        builder.path(basePath + pathSuffix);
        // This runs before build, so whatever the authenticator adds to the builder becomes part
        // of the final URL.
        authenticator.appendParams(builder);

        PutRequest request = new PutRequest(builder.build().toString(), LPTraceType.PUSHER_CLEAR_BADGE_COUNT_REQ);
        request.setBody(new ByteArrayBody() {
            @Override
            public byte[] get() {
                // Returns the stored array itself, not a copy.
                return body;
            }

            @Override
            public String getContentType() {
                return "text/plain";
            }
        });

        request.setParameters(cookies);
        request.setTimeout(timeoutMillis);

        AppLogger.INSTANCE.debug("UploadFileRequest", "Sending upload file to swift with timeout: " + timeoutMillis);
        request.setCallback(new HttpCallback<String, Exception>() {
            @Override
            public void onError(Exception e) {
                UploadFileRequest.this.callback.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                UploadFileRequest.this.callback.onSuccess(response);
            }
        });
        HttpClient.execute(request);

    }
}
