/*
 * A Dagger factory for TransactionListRepository. Each get asks its four providers for a
 * StackApiClient, Context, UserState and ExperimentsManager and passes them to newInstance, which
 * builds a fresh repository. create only stores the providers in the order given.
 */
package app.bankdata;

import android.content.Context;

import com.calravex.cashbase.data.interactor.TransactionListRepository;
import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.network.client.StackApiClient;
import state.UserState;

public final class ProviderFactoryHelper implements Factory {
    /**
     * The providers are raw, so their types are checked only by the casts in get;
     * sessionManagerProvider must supply a UserState and experimentManagerProvider an
     * ExperimentsManager.
     */
    private final Provider apiRequestCreatorProvider, contextProvider, sessionManagerProvider, experimentManagerProvider;

    private ProviderFactoryHelper(Provider apiRequestCreatorProvider, Provider contextProvider, Provider sessionManagerProvider, Provider experimentManagerProvider) {
        this.apiRequestCreatorProvider = apiRequestCreatorProvider;
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.experimentManagerProvider = experimentManagerProvider;
    }

    public static ProviderFactoryHelper create(Provider apiRequestCreatorProvider, Provider contextProvider, Provider sessionManagerProvider, Provider experimentManagerProvider) {
        return new ProviderFactoryHelper(apiRequestCreatorProvider, contextProvider, sessionManagerProvider, experimentManagerProvider);
    }

    public static TransactionListRepository newInstance(StackApiClient stackApiClient, Context context, UserState userState, ExperimentsManager experimentsManager) {
        return new TransactionListRepository(stackApiClient, context, userState, experimentsManager);
    }

    @Override
    public TransactionListRepository get() {
        // Argument order must match the repository constructor, and nothing is cached, so every
        // call yields a new instance.
        return newInstance((StackApiClient) this.apiRequestCreatorProvider.get(), (Context) this.contextProvider.get(), (UserState) this.sessionManagerProvider.get(), (ExperimentsManager) this.experimentManagerProvider.get());
    }
}
