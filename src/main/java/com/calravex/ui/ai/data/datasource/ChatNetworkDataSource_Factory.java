/*
 * Dagger factory for ChatNetworkDataSource. create captures two providers. Each get() pulls a
 * UserPreferences from contextProvider and a RestClient from clientProvider and passes them to
 * newInstance, so every call builds a new data source. Callers that already hold both objects can
 * call newInstance directly.
 */
package com.calravex.ui.ai.data.datasource;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class ChatNetworkDataSource_Factory implements Factory {
    private final Provider contextProvider;

    private ChatNetworkDataSource_Factory(Provider contextProvider, Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    public static ChatNetworkDataSource_Factory create(Provider contextProvider, Provider clientProvider) {
        return new ChatNetworkDataSource_Factory(contextProvider, clientProvider);
    }

    public static ChatNetworkDataSource newInstance(UserPreferences context, RestClient client) {
        return new ChatNetworkDataSource(context, client);
    }

    @Override
    public ChatNetworkDataSource get() {
        // The casts are unchecked, so a provider that yields a different type fails here with
        // ClassCastException.
        return newInstance((UserPreferences) contextProvider.get(), (RestClient) clientProvider.get());
    }

    private final Provider clientProvider;
}
