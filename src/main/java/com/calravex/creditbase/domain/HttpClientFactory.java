/*
 * Builds DebtScoreChecker objects from one injected HTTPRestClient provider. Each get() reads the
 * provider, casts the value and constructs a new checker through newInstance, which also accepts a
 * ready client directly.
 */
package com.calravex.creditbase.domain;

import com.calravex.sdk.util.HTTPRestClient;
import dagger.internal.Provider;

public final class HttpClientFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider httpRestClient;

    private HttpClientFactory(dagger.internal.Provider httpRestClient) {
        this.httpRestClient = httpRestClient;
    }

    public static HttpClientFactory create(dagger.internal.Provider httpRestClient) {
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
