/*
 * Base for HTTP requests, holding the URL, method, headers, parameters, timeout, trace type and
 * callback; subclasses fix the method and supply getBody. When a response arrives, onResponse
 * routes a successful one to onSuccess, which reads the body as a string for callback.onSuccess.
 * An unsuccessful one becomes an exception from HttpErrorFactory and goes to onFailure, as does an
 * IOException while reading. The callback must be set before the response comes in; without it, a
 * response is only logged.
 */
package com.evdedex.infra.network.http.request;

import android.util.Pair;

import app.logging.AppLogger;

import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.otel.LPTraceType;

import httperror.HttpErrorFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import requestbody.HttpRequestBody;

/**
 * This is the base class for all http Request objects
 */
public abstract class HttpRequest {

    private final List parameters;
    private String url;
    protected HttpCallback callback;
    private HttpMethod method;
    private List headers;
    protected HttpRequestBody body;
    /**
     * Default timeout, kept unless setTimeout replaces it.
     */
    private int timeout = 30000;
    protected LPTraceType traceType;

    public HttpRequest(String url, HttpMethod method, LPTraceType lpTraceType) {
        this.url = url;
        this.method = method;
        headers = new ArrayList();
        // The User-Agent pair must stay at index 0, because addHeader overwrites that slot when a
        // User-Agent is given.
        headers.add(Pair.create("User-Agent", "ANDROID"));

        traceType = lpTraceType;

        parameters = new ArrayList();
    }

    private boolean isSuccess(Response response) {
        return response != null && response.isSuccessful();
    }

    public void setParameters(List parameters) {
        // Clearing first means a null or empty list leaves no parameters. The items are copied
        // into this request's own list.
        this.parameters.clear();
        if (parameters == null || parameters.isEmpty()) return;

        this.parameters.addAll(parameters);
    }

    public void addHeader(String key, String value) {
        // The match is case-sensitive, so "user-agent" is appended as a second header instead of
        // replacing the first. A null key throws.
        if (key.equals("User-Agent")) {
            headers.set(0, Pair.create("User-Agent", value));
        } else {
            headers.add(Pair.create(key, value));
        }
    }

    public List getParameters() {
        return parameters;
    }

    public List getHeaders() {
        return headers;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public abstract HttpRequestBody getBody();

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public LPTraceType getTraceType() {
        return traceType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A null exception is logged and still passed on to callback.onError.
     */
    public void onFailure(Exception e) {

        if (e != null) {
            AppLogger.INSTANCE.logWarning("HttpRequest", " Error while sending http request : Error msg: " + e.getMessage(), e);
        } else {
            AppLogger.INSTANCE.warn("HttpRequest", " Error while sending http request; no exception given");
        }

        if(callback != null) {
            callback.onError(e);
        }
    }

    /**
     * Helper method for handling the response
     *
     * @param response
     */
    public void onResponse(Response response) {
        try {
            // A null response counts as a failure here.
            if (isSuccess(response)) {
                AppLogger.INSTANCE.info("HttpRequest", "onSuccess! " + response.code());
                if (callback != null) {
                    onSuccess(response);
                }
            } else {
                AppLogger.INSTANCE.info("HttpRequest", "onResponseFailure " + response);
                if (callback != null) {
                    Exception ex = HttpErrorFactory.fromResponse(response);
                    onFailure(ex);
                }
            }
        } catch (IOException e) {
            onFailure(e);
        }
    }

    protected void onSuccess(Response response) throws IOException {
        // OkHttp's response body can be read only once, so this consumes it.
        String body = response == null ? "" : response.body().string();
        callback.onSuccess(body);
    }

    public void setCallback(HttpCallback callback) {
        this.callback = callback;
    }

    public void setTraceType(LPTraceType traceType) {
        this.traceType = traceType;
    }

    public enum HttpMethod {GET, HEAD, POST, PUT}


}
