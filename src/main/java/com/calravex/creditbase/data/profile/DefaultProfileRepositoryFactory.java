package com.calravex.creditbase.data.profile;

import dagger.internal.c;

/**
 * Supplies DefaultProfileRepository wrapping a ProfileNetworkDataSource.
 */
public final class DefaultProfileRepositoryFactory implements c<DefaultProfileRepository> {
    private final c<ProfileNetworkDataSource> sourceProvider;

    private DefaultProfileRepositoryFactory(c<ProfileNetworkDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DefaultProfileRepositoryFactory create(c<ProfileNetworkDataSource> sourceProvider) {
        return new DefaultProfileRepositoryFactory(sourceProvider);
    }

    public static DefaultProfileRepository newInstance(ProfileNetworkDataSource profileNetworkDataSource) {
        return new DefaultProfileRepository(profileNetworkDataSource);
    }

    @Override
    public DefaultProfileRepository get() {
        // Every call builds a fresh repository, and nothing is cached in this class.
        return newInstance(this.sourceProvider.get());
    }
}
