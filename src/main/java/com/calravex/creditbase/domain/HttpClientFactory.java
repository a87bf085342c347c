package com.calravex.creditbase.domain;

import com.calravex.sdk.util.HTTPRestClient;
import dagger.internal.Provider;

/**
 * get() and newInstance return a DebtScoreChecker built from an HTTPRestClient. Each call creates
 * a new one.
 */
public final class HttpClientFactory implements c {
    private final c httpRestClient;

    private HttpClientFactory(c httpRestClient) {
        this.httpRestClient = httpRestClient;
    }

    public static HttpClientFactory create(c httpRestClient) {
        return new HttpClientFactory(httpRestClient);
    }

    public static DebtScoreChecker newInstance(HTTPRestClient httpRestClient) {
        return new DebtScoreChecker(httpRestClient);
    }

    @Override
    public DebtScoreChecker get() {
        return newInstance((HTTPRestClient) this.httpRestClient.get());
    }
}
