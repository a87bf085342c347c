package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.AnswerQuestionsUseCaseImpl3;
import com.calravex.newarch.domain.usecase.FiveFieldUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() pulls an AnswerQuestionsUseCaseImpl3 from the provider and builds a new
 * FiveFieldUseCase from it.
 */
public final class FiveFieldUseCaseFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static FiveFieldUseCaseFactory create(DependencyModule dependencyModule, c provider) {
        return new FiveFieldUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Static equivalent of get() for an already available dependency.
     */
    public static FiveFieldUseCase provideFiveFieldUseCase(DependencyModule dependencyModule, AnswerQuestionsUseCaseImpl3 answerQuestionsUseCase) {
        return (FiveFieldUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideFiveFieldUseCase(answerQuestionsUseCase));
    }

    private FiveFieldUseCaseFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public FiveFieldUseCase get() {
        // Any provider value other than AnswerQuestionsUseCaseImpl3 throws ClassCastException at
        // this cast.
        return (FiveFieldUseCase) Preconditions.checkNotNullFromProvides(this.module.provideFiveFieldUseCase((AnswerQuestionsUseCaseImpl3) this.provider.get()));
    }
}
