/*
 * Creates DefaultProfileRepository objects over a ProfileNetworkDataSource. get queries the
 * provider kept by create on every call and passes the value through newInstance, so each call
 * returns a newly constructed repository.
 */
package com.calravex.creditbase.data.profile;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DefaultProfileRepositoryFactory implements Factory<DefaultProfileRepository> {
    private final Provider<ProfileNetworkDataSource> sourceProvider;

    private DefaultProfileRepositoryFactory(Provider<ProfileNetworkDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DefaultProfileRepositoryFactory create(Provider<ProfileNetworkDataSource> sourceProvider) {
        return new DefaultProfileRepositoryFactory(sourceProvider);
    }

    public static DefaultProfileRepository newInstance(ProfileNetworkDataSource profileNetworkDataSource) {
        return new DefaultProfileRepository(profileNetworkDataSource);
    }

    @Override
    public DefaultProfileRepository get() {
        // Whether several repositories share one data source depends on the provider, not on this
        // factory.
        return newInstance(this.sourceProvider.get());
    }
}
