package com.calravex.creditbase.data.offers;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Supplies DefaultBusinessRepository from a single HTTPRestClient dependency.
 */
public final class DefaultBusinessRepositoryFactory implements c {
    private final c client;

    private DefaultBusinessRepositoryFactory(c client) {
        this.client = client;
    }

    public static DefaultBusinessRepositoryFactory create(c client) {
        return new DefaultBusinessRepositoryFactory(client);
    }

    public static DefaultBusinessRepository newInstance(HTTPRestClient client) {
        return new DefaultBusinessRepository(client);
    }

    @Override
    public DefaultBusinessRepository get() {
        // Throws ClassCastException if client yields anything but an HTTPRestClient.
        return newInstance((HTTPRestClient)client.get());
    }
}
