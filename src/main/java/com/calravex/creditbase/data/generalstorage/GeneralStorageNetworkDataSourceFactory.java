/*
 * Creates GeneralStorageNetworkDataSource objects from a RestClient and UserPreferences held
 * behind two providers. create captures the providers without reading them. get reads both on each
 * call and builds a new data source through newInstance, which callers holding concrete values can
 * also use directly.
 */
package com.calravex.creditbase.data.generalstorage;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class GeneralStorageNetworkDataSourceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider client;
    private final dagger.internal.Provider session;

    private GeneralStorageNetworkDataSourceFactory(dagger.internal.Provider client,
                                                   dagger.internal.Provider session) {
        this.client = client;
        this.session = session;
    }

    public static GeneralStorageNetworkDataSourceFactory create(dagger.internal.Provider client,
                                                                dagger.internal.Provider session) {
        return new GeneralStorageNetworkDataSourceFactory(client, session);
    }

    public static GeneralStorageNetworkDataSource newInstance(RestClient client, UserPreferences session) {
        return new GeneralStorageNetworkDataSource(client, session);
    }

    @Override
    public GeneralStorageNetworkDataSource get() {
        // Each call reads the providers again, so the data source gets whatever client and session
        // the providers return at that moment.
        return newInstance((RestClient) client.get(), (UserPreferences) session.get());
    }
}
