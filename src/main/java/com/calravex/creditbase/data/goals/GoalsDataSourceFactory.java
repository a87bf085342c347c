package com.calravex.creditbase.data.goals;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Supplies GoalsDataSource from a RestClient and UserPreferences; each get() builds a new
 * instance.
 */
public final class GoalsDataSourceFactory implements c {
    private final c client;
    private final c session;
    private GoalsDataSourceFactory(c client, c session) {
        this.client = client;
        this.session = session;
    }

    public static GoalsDataSourceFactory create(c client, c session) {
        return new GoalsDataSourceFactory(client, session);
    }

    public static GoalsDataSource newInstance(RestClient client, UserPreferences session) {
        return new GoalsDataSource(client, session);
    }

    @Override
    public GoalsDataSource get() {
        // A supplier yielding another type throws ClassCastException on these casts.
        return newInstance((RestClient)client.get(), (UserPreferences)session.get());
    }
}
