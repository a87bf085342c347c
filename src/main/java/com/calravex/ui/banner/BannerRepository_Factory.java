/*
 * Dagger factory for BannerRepository. create stores three providers. Each get() resolves them and
 * forwards the results by position to newInstance, which constructs a new repository every time.
 */
package com.calravex.ui.banner;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.AppMarker;
import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class BannerRepository_Factory implements Factory {
    private final Provider repositoryProvider;

    private BannerRepository_Factory(Provider repositoryProvider, Provider contextProvider, Provider clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    public static BannerRepository newInstance(AppMarker appMarker, UserPreferences context, RestClient client) {
        return new BannerRepository(appMarker, context, client);
    }

    public static BannerRepository_Factory create(Provider repositoryProvider, Provider contextProvider, Provider clientProvider) {
        return new BannerRepository_Factory(repositoryProvider, contextProvider, clientProvider);
    }

    private final Provider contextProvider;

    @Override
    public BannerRepository get() {
        // repositoryProvider supplies the AppMarker, contextProvider the UserPreferences and
        // clientProvider the RestClient. A provider that returns any other type makes its cast
        // throw ClassCastException.
        return newInstance((AppMarker) repositoryProvider.get(), (UserPreferences) contextProvider.get(), (RestClient) clientProvider.get());
    }

    private final Provider clientProvider;
}
