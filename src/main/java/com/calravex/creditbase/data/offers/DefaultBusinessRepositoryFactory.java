/*
 * Creates a DefaultBusinessRepository from a single HTTPRestClient provider. get reads the
 * provider on each call and passes the cast client to newInstance, so each call builds a new
 * repository.
 */
package com.calravex.creditbase.data.offers;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

public final class DefaultBusinessRepositoryFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider client;

    private DefaultBusinessRepositoryFactory(dagger.internal.Provider client) {
        this.client = client;
    }

    public static DefaultBusinessRepositoryFactory create(dagger.internal.Provider client) {
        return new DefaultBusinessRepositoryFactory(client);
    }

    public static DefaultBusinessRepository newInstance(HTTPRestClient client) {
        return new DefaultBusinessRepository(client);
    }

    @Override
    public DefaultBusinessRepository get() {
        // The cast is the only type check on the raw provider.
        return newInstance((HTTPRestClient)client.get());
    }
}
