/*
 * Dagger factory for SelfLoanViewModel. get asks the use-case provider and the string provider for
 * their values, casts them and hands them to newInstance, so a new view model is built on each
 * call.
 */
package com.calravex.ui.credit.selfloan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class SelfLoanViewModelFactory implements Factory {
    /**
     * Despite its name, this provider yields a SelfLoanUseCase, which newInstance receives as its
     * first argument; a value of another type makes get throw ClassCastException.
     */
    private final Provider presenterProvider;
    private final Provider resourcesProvider;

    private SelfLoanViewModelFactory(Provider presenterProvider, Provider resourcesProvider) {
        this.presenterProvider = presenterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static SelfLoanViewModelFactory create(Provider presenterProvider, Provider resourcesProvider) {
        return new SelfLoanViewModelFactory(presenterProvider, resourcesProvider);
    }

    public static SelfLoanViewModel newInstance(SelfLoanUseCase selfLoanPresenter, StringProvider stringProvider) {
        return new SelfLoanViewModel(selfLoanPresenter, stringProvider);
    }

    @Override
    public SelfLoanViewModel get() {
        return newInstance((SelfLoanUseCase)this.presenterProvider.get(), (StringProvider)this.resourcesProvider.get());
    }
}
