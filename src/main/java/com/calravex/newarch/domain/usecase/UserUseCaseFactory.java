package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Supplies CreditCardVisibilityUseCase from the ExperimentsManager in userProvider; nothing is
 * cached.
 */
public final class UserUseCaseFactory implements Factory<CreditCardVisibilityUseCase> {
    private final c userProvider;

    private UserUseCaseFactory(Provider<ExperimentsManager> userProvider) {
        this.userProvider = userProvider;
    }

    public static UserUseCaseFactory create(Provider<ExperimentsManager> userProvider) {
        return new UserUseCaseFactory(userProvider);
    }

    public static CreditCardVisibilityUseCase newInstance(ExperimentsManager experimentsManager) {
        return new CreditCardVisibilityUseCase(experimentsManager);
    }

    @Override
    public CreditCardVisibilityUseCase get() {
        // The cast is unchecked, so a supplier of another type fails only at this call.
        return UserUseCaseFactory.newInstance((ExperimentsManager)this.userProvider.get());
    }
}
