/*
 * Supplies CreditScoreRepository from an HTTPRestClient through
 * DependencyModule.provideCreditScoreDataSource. get resolves the client on every call and returns
 * the module's result after a null check, so the repository's lifetime is set by the module and
 * the client provider.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.CreditScoreRepository;
import com.calravex.sdk.util.HTTPRestClient;

public final class RestClientRepositoryFactory implements dagger.internal.Factory<CreditScoreRepository> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<HTTPRestClient> provider;
    
    private RestClientRepositoryFactory(DependencyModule component, dagger.internal.Provider<HTTPRestClient> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public CreditScoreRepository get() {
        return RestClientRepositoryFactory.provideRestClientRepository(this.component, this.provider.get());
    }
    
    public static RestClientRepositoryFactory create(DependencyModule component, dagger.internal.Provider<HTTPRestClient> provider) {
        return new RestClientRepositoryFactory(component, provider);
    }
    
    /**
     * The client is passed through unchanged; a null result from the module throws
     * NullPointerException.
     */
    public static CreditScoreRepository provideRestClientRepository(DependencyModule component, HTTPRestClient client) {
        return (CreditScoreRepository) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCreditScoreDataSource(client));
    }
}
