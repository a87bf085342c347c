/*
 * Produces a GoalsDataSource from a RestClient and UserPreferences. The private constructor keeps
 * instantiation behind create, which stores both providers. get reads them and delegates to
 * newInstance, creating a new data source per call.
 */
package com.calravex.creditbase.data.goals;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class GoalsDataSourceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider client;
    private final dagger.internal.Provider session;
    private GoalsDataSourceFactory(dagger.internal.Provider client, dagger.internal.Provider session) {
        this.client = client;
        this.session = session;
    }

    public static GoalsDataSourceFactory create(dagger.internal.Provider client, dagger.internal.Provider session) {
        return new GoalsDataSourceFactory(client, session);
    }

    public static GoalsDataSource newInstance(RestClient client, UserPreferences session) {
        return new GoalsDataSource(client, session);
    }

    @Override
    public GoalsDataSource get() {
        // The raw providers are checked only by these casts.
        return newInstance((RestClient)client.get(), (UserPreferences)session.get());
    }
}
