package com.calravex.creditbase.data.offers;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Supplies ProfilePageEventDataSource from a RestClient and UserPreferences.
 */
public final class ProfilePageEventDataSourceFactory implements c {
    private final c client;
    private final c session;

    private ProfilePageEventDataSourceFactory(c client,
                                              c session) {
        this.client = client;
        this.session = session;
    }

    public static ProfilePageEventDataSourceFactory create(c client,
                                                           c session) {
        return new ProfilePageEventDataSourceFactory(client, session);
    }

    public static ProfilePageEventDataSource newInstance(RestClient client, UserPreferences session) {
        return new ProfilePageEventDataSource(client, session);
    }

    @Override
    public ProfilePageEventDataSource get() {
        // The casts assume client yields a RestClient and session a UserPreferences; a mismatch
        // throws ClassCastException. Every call returns a new data source.
        return newInstance(
                ((RestClient) client.get()),
                ((UserPreferences) session.get())
        );
    }
}
