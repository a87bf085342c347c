/*
 * Dagger factory that builds the account state interactor from five providers, one for each
 * constructor argument. create stores the providers. get reads each provider at call time, casts
 * the value to the expected type and passes all five to newInstance, which constructs a new
 * interactor. newInstance is public and static, so code can also build the interactor directly
 * from dependencies it already has.
 */
package app.valnerex.model;

import app.autopay.CashCardRepository;

import calnelin.factories.ValneRexStateRepository;

import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.ui.cash.valnerex.transactions.ValneRexTransactionsProvider;

public final class UseCaseFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider valneRexStateHolderProvider;
    private final dagger.internal.Provider valneRexStateRepositoryProvider;
    private final dagger.internal.Provider valneRexTransactionRepositoryProvider;
    private final dagger.internal.Provider profileSettingsProvider;
    private final dagger.internal.Provider repositoryProvider;

    /**
     * Providers must arrive in newInstance's parameter order: state holder, cash card repository,
     * state repository, transactions provider, profile settings. The second one is stored as
     * repositoryProvider, whatever order the fields are declared in.
     */
    private UseCaseFactory(dagger.internal.Provider provider,
                                dagger.internal.Provider provider2,
                                dagger.internal.Provider provider3,
                                dagger.internal.Provider provider4,
                                dagger.internal.Provider provider5) {
        this.valneRexStateHolderProvider = provider;
        this.repositoryProvider = provider2;
        this.valneRexStateRepositoryProvider = provider3;
        this.valneRexTransactionRepositoryProvider = provider4;
        this.profileSettingsProvider = provider5;
    }

    /**
     * This is the only way to obtain the factory, since the constructor is private.
     */
    public static UseCaseFactory create(dagger.internal.Provider provider,
                                              dagger.internal.Provider provider2,
                                              dagger.internal.Provider provider3,
                                              dagger.internal.Provider provider4,
                                              dagger.internal.Provider provider5) {
        return new UseCaseFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ValneRexAccountStateInteractor newInstance(ValneRexStateHolder valneRexStateHolder,
                                                                CashCardRepository cashCardRepository,
                                                                ValneRexStateRepository valneRexStateRepository,
                                                                ValneRexTransactionsProvider valneRexTransactionRepository,
                                                                ProfileSettings profileSettings) {
        return new ValneRexAccountStateInteractor(valneRexStateHolder,
                cashCardRepository, valneRexStateRepository, valneRexTransactionRepository, profileSettings);
    }

    @Override
    public ValneRexAccountStateInteractor get() {
        // Each call pulls values from all five providers again, so scoping is decided by the
        // providers and not here; a provider returning the wrong type fails at its cast.
        return newInstance(
                (ValneRexStateHolder) this.valneRexStateHolderProvider.get(),
                (CashCardRepository) this.repositoryProvider.get(),
                (ValneRexStateRepository) this.valneRexStateRepositoryProvider.get(),
                (ValneRexTransactionsProvider) this.valneRexTransactionRepositoryProvider.get(),
                (ProfileSettings) this.profileSettingsProvider.get());
    }
}
