package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.AnswerQuestionsUseCaseImpl2;
import com.calravex.newarch.domain.usecase.SubmitApplicationUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Nothing is cached here: each get() asks the provider again and runs the module method anew.
 */
public final class SubmitApplicationUseCaseFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static SubmitApplicationUseCaseFactory create(DependencyModule dependencyModule, c provider) {
        return new SubmitApplicationUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Same module call as get(), for callers already holding the dependency.
     */
    public static SubmitApplicationUseCase provideUseCase(DependencyModule dependencyModule, AnswerQuestionsUseCaseImpl2 answerQuestionsUseCase) {
        return (SubmitApplicationUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupRequestOtpUseCase(answerQuestionsUseCase));
    }

    private SubmitApplicationUseCaseFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public SubmitApplicationUseCase get() {
        // The provider must yield an AnswerQuestionsUseCaseImpl2, or this cast throws
        // ClassCastException.
        return (SubmitApplicationUseCase) Preconditions.checkNotNullFromProvides(this.module.provideSignupRequestOtpUseCase((AnswerQuestionsUseCaseImpl2) this.provider.get()));
    }
}
