/*
 * Yields a FiveFieldUseCase produced by the module's provideSignupSendOtpUseCase from a
 * FiveFieldUseCaseImpl. Instances come only from create(), since the constructor is private. The
 * static method lets code that already holds the implementation reach the same module call without
 * a provider.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.FiveFieldUseCaseImpl;
import com.calravex.newarch.domain.usecase.FiveFieldUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() pulls a FiveFieldUseCaseImpl from the provider and builds a new
 * FiveFieldUseCase from it.
 */
public final class FiveFieldUseCaseFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static FiveFieldUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new FiveFieldUseCaseFactory(dependencyModule, provider);
    }

    public static FiveFieldUseCase provideFiveFieldUseCase(DependencyModule dependencyModule, FiveFieldUseCaseImpl answerQuestionsUseCase) {
        // Both this path and get() end in checkNotNullFromProvides, so a null from the module
        // throws NullPointerException on either.
        return (FiveFieldUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupSendOtpUseCase(answerQuestionsUseCase));
    }

    private FiveFieldUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public FiveFieldUseCase get() {
        // Any provider value other than FiveFieldUseCaseImpl throws ClassCastException at
        // this cast.
        return (FiveFieldUseCase) Preconditions.checkNotNullFromProvides(this.module.provideSignupSendOtpUseCase((FiveFieldUseCaseImpl) this.provider.get()));
    }
}
