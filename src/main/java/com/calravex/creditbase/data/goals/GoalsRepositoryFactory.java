package com.calravex.creditbase.data.goals;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Supplies GoalsRepository. Unlike the sibling data source factories, its client is typed
 * HTTPRestClient, not RestClient.
 */
public final class GoalsRepositoryFactory implements c {
    private final c source;
    private final c client;
    private GoalsRepositoryFactory(c source,
                                   c client) {
        this.source = source;
        this.client = client;
    }

    public static GoalsRepositoryFactory create(c source,
                                                c client) {
        return new GoalsRepositoryFactory(source, client);
    }

    public static GoalsRepository newInstance(GoalsDataSource source, HTTPRestClient client) {
        return new GoalsRepository(source, client);
    }

    @Override
    public GoalsRepository get() {
        // client must yield an HTTPRestClient, or this cast throws ClassCastException.
        return newInstance((GoalsDataSource)source.get(), (HTTPRestClient)client.get());
    }
}
