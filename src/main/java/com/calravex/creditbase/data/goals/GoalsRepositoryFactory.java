/*
 * Builds a GoalsRepository from a GoalsDataSource and an HTTPRestClient. get reads the source and
 * client providers on each call and passes them to newInstance, so a new repository is constructed
 * every time.
 */
package com.calravex.creditbase.data.goals;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

public final class GoalsRepositoryFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider source;
    /**
     * Cast to HTTPRestClient in get; a value of any other type throws ClassCastException there.
     */
    private final dagger.internal.Provider client;
    private GoalsRepositoryFactory(dagger.internal.Provider source,
                                   dagger.internal.Provider client) {
        this.source = source;
        this.client = client;
    }

    public static GoalsRepositoryFactory create(dagger.internal.Provider source,
                                                dagger.internal.Provider client) {
        return new GoalsRepositoryFactory(source, client);
    }

    public static GoalsRepository newInstance(GoalsDataSource source, HTTPRestClient client) {
        return new GoalsRepository(source, client);
    }

    @Override
    public GoalsRepository get() {
        return newInstance((GoalsDataSource)source.get(), (HTTPRestClient)client.get());
    }
}
