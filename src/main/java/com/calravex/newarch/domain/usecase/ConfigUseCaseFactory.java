package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.AccountStore;

/**
 * Supplies FieldValidationUseCase from the AccountStore in repoProvider; each get() builds a new
 * one.
 */
public final class ConfigUseCaseFactory implements Factory<FieldValidationUseCase> {
    private final c repoProvider;

    private ConfigUseCaseFactory(Provider<AccountStore> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static ConfigUseCaseFactory create(Provider<AccountStore> repoProvider) {
        return new ConfigUseCaseFactory(repoProvider);
    }

    public static FieldValidationUseCase newInstance(AccountStore accountStore) {
        return new FieldValidationUseCase(accountStore);
    }

    @Override
    public FieldValidationUseCase get() {
        // Unchecked cast; a wrong supplier fails only here.
        return ConfigUseCaseFactory.newInstance((AccountStore)this.repoProvider.get());
    }
}
