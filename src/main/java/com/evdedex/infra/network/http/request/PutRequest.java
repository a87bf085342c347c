/*
 * PUT request whose body is whatever setBody stored; getBody returns null until setBody is called.
 */
package com.evdedex.infra.network.http.request;

import com.evdedex.infra.otel.LPTraceType;

import requestbody.HttpRequestBody;

/**
 * Class for all put Requests
 */
public class PutRequest extends HttpRequest {
    private final static HttpMethod method = HttpMethod.PUT;

    public PutRequest(String url, LPTraceType lpTraceType) {
        super(url, method, lpTraceType);
    }

    @Override
    public HttpRequestBody getBody() {
        return body;
    }

    public void setBody(HttpRequestBody body) {
        this.body = body;
    }
}
