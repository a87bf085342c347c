/*
 * Dagger factory for DefaultCROAAgreementsRepository, the link between the data source built by
 * CROAAgreementNetworkDataSourceFactory and the interactor; get fetches a data source from the
 * provider and wraps it in a new repository.
 */
package com.calravex.ui.credit.croa;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCROAAgreementsRepositoryFactory implements Factory {
    private final Provider provider;

    private DefaultCROAAgreementsRepositoryFactory(Provider provider) {
        this.provider = provider;
    }

    public static DefaultCROAAgreementsRepositoryFactory create(Provider dataSourceProvider) {
        return new DefaultCROAAgreementsRepositoryFactory(dataSourceProvider);
    }

    public static DefaultCROAAgreementsRepository newInstance(CROAAgreementNetworkDataSource dataSource) {
        return new DefaultCROAAgreementsRepository(dataSource);
    }

    @Override
    public DefaultCROAAgreementsRepository get() {
        // Each call builds a fresh repository object, even when the provider hands back the same
        // data source.
        return newInstance((CROAAgreementNetworkDataSource) this.provider.get());
    }
}
