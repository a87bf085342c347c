/*
 * A Dagger factory that makes a new CashProfileRepository on each get, from a StackApiClient and a
 * CashProfileNetworkInteractor taken from its two providers. create only stores the providers,
 * while newInstance does the same construction for callers that already hold both values.
 */
package app.bankdata;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.network.client.StackApiClient;

public final class CashProfileRepositoryFactory implements Factory {
    private final Provider apiRequestCreatorProvider;
    private final Provider cashProfileNetworkInteractorProvider;

    private CashProfileRepositoryFactory(Provider apiRequestCreatorProvider, Provider cashProfileNetworkInteractorProvider) {
        this.apiRequestCreatorProvider = apiRequestCreatorProvider;
        this.cashProfileNetworkInteractorProvider = cashProfileNetworkInteractorProvider;
    }

    public static CashProfileRepositoryFactory create(Provider apiRequestCreatorProvider, Provider cashProfileNetworkInteractorProvider) {
        return new CashProfileRepositoryFactory(apiRequestCreatorProvider, cashProfileNetworkInteractorProvider);
    }

    public static CashProfileRepository newInstance(StackApiClient stackApiClient, CashProfileNetworkInteractor cashProfileNetworkInteractor) {
        return new CashProfileRepository(stackApiClient, cashProfileNetworkInteractor);
    }

    @Override
    public CashProfileRepository get() {
        // Both providers are asked again on every call and their raw results are cast, so a
        // provider of the wrong type fails here with ClassCastException.
        return newInstance((StackApiClient) this.apiRequestCreatorProvider.get(), (CashProfileNetworkInteractor) this.cashProfileNetworkInteractorProvider.get());
    }
}
