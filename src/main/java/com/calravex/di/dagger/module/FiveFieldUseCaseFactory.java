package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.AnswerQuestionsUseCaseImpl3;
import com.calravex.newarch.domain.usecase.FiveFieldUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() pulls an AnswerQuestionsUseCaseImpl3 from the provider and builds a new
 * FiveFieldUseCase from it.
 */
public final class FiveFieldUseCaseFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static FiveFieldUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new FiveFieldUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Static equivalent of get() for an already available dependency.
     */
    public static FiveFieldUseCase provideFiveFieldUseCase(DependencyModule dependencyModule, AnswerQuestionsUseCaseImpl3 answerQuestionsUseCase) {
        return (FiveFieldUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupSendOtpUseCase(answerQuestionsUseCase));
    }

    private FiveFieldUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public FiveFieldUseCase get() {
        // Any provider value other than AnswerQuestionsUseCaseImpl3 throws ClassCastException at
        // this cast.
        return (FiveFieldUseCase) Preconditions.checkNotNullFromProvides(this.module.provideSignupSendOtpUseCase((AnswerQuestionsUseCaseImpl3) this.provider.get()));
    }
}
