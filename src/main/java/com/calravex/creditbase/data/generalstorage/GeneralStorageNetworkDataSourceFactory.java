package com.calravex.creditbase.data.generalstorage;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Supplies GeneralStorageNetworkDataSource instances from a RestClient and UserPreferences.
 */
public final class GeneralStorageNetworkDataSourceFactory implements c {
    private final c client;
    private final c session;

    private GeneralStorageNetworkDataSourceFactory(c client,
                                                   c session) {
        this.client = client;
        this.session = session;
    }

    public static GeneralStorageNetworkDataSourceFactory create(c client,
                                                                c session) {
        return new GeneralStorageNetworkDataSourceFactory(client, session);
    }

    /**
     * Every call constructs a new data source; nothing is kept between calls.
     */
    public static GeneralStorageNetworkDataSource newInstance(RestClient client, UserPreferences session) {
        return new GeneralStorageNetworkDataSource(client, session);
    }

    @Override
    public GeneralStorageNetworkDataSource get() {
        // The casts assume client yields a RestClient and session a UserPreferences; a mismatch
        // throws ClassCastException.
        return newInstance((RestClient) client.get(), (UserPreferences) session.get());
    }
}
