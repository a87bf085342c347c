package com.calravex.di.dagger.module;

import app.autoloan.AutoLoanFilterUseCase;
import app.autoloan.AutoLoanFilterUseCaseImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract and stateless; its one static method maps the implementation to AutoLoanFilterUseCase.
 */
public abstract class AutoLoanFilterUseCaseProvider implements c {
    public static AutoLoanFilterUseCase provideAutoLoanFilterUseCase(DependencyModule dependencyModule, AutoLoanFilterUseCaseImpl autoLoanFilterUseCase) {
        return (AutoLoanFilterUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideAutoLoanFilterUseCase(autoLoanFilterUseCase));
    }
}
