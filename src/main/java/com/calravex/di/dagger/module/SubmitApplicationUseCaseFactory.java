/*
 * Builds a SubmitApplicationUseCase by passing a SubmitApplicationUseCaseImpl to the module's
 * provideSignupRequestOtpUseCase. Instances exist only through create(), and each get() repeats
 * the provider read and the module call. provideUseCase makes that module call on an
 * implementation given by the caller, without touching any provider.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.SubmitApplicationUseCaseImpl;
import com.calravex.newarch.domain.usecase.SubmitApplicationUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubmitApplicationUseCaseFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Source of the implementation passed on each get().
     */
    private final dagger.internal.Provider provider;

    public static SubmitApplicationUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new SubmitApplicationUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Throws NullPointerException when the module returns null; the argument itself is passed on
     * unchecked.
     */
    public static SubmitApplicationUseCase provideUseCase(DependencyModule dependencyModule, SubmitApplicationUseCaseImpl answerQuestionsUseCase) {
        return (SubmitApplicationUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupRequestOtpUseCase(answerQuestionsUseCase));
    }

    private SubmitApplicationUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public SubmitApplicationUseCase get() {
        // The provider must yield a SubmitApplicationUseCaseImpl, or this cast throws
        // ClassCastException.
        return (SubmitApplicationUseCase) Preconditions.checkNotNullFromProvides(this.module.provideSignupRequestOtpUseCase((SubmitApplicationUseCaseImpl) this.provider.get()));
    }
}
