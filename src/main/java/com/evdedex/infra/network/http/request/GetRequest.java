/*
 * GET request with no body: getBody returns null even if the inherited body field was set.
 */
package com.evdedex.infra.network.http.request;

import com.evdedex.infra.otel.LPTraceType;

import requestbody.HttpRequestBody;

/**
 * Class for all get Requests
 */
public class GetRequest extends HttpRequest {

    private final static HttpMethod method = HttpMethod.GET;

    public GetRequest(String url, LPTraceType lpTraceType) {
        super(url, method, lpTraceType);
    }

    @Override
    public HttpRequestBody getBody() {
        return null;
    }
}
