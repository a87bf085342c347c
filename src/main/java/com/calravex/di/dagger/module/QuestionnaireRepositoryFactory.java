/*
 * Exposes a DefaultQuestionnaireRepository as a QuestionnaireRepository via the module's
 * provideQuestionnaireRepository. Each factory instance pairs one module with one provider and
 * runs the provider read, module call and null check on every get(). The static method runs the
 * module call and null check on a repository the caller passes.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.questionnaire.DefaultQuestionnaireRepository;

import repository.QuestionnaireRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QuestionnaireRepositoryFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Must yield a DefaultQuestionnaireRepository, or get() fails at its cast.
     */
    private final dagger.internal.Provider provider;

    public static QuestionnaireRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new QuestionnaireRepositoryFactory(dependencyModule, provider);
    }

    public static QuestionnaireRepository provideQuestionnaireRepository(DependencyModule dependencyModule, DefaultQuestionnaireRepository defaultQuestionnaireRepository) {
        return (QuestionnaireRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideQuestionnaireRepository(defaultQuestionnaireRepository));
    }

    private QuestionnaireRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public QuestionnaireRepository get() {
        return (QuestionnaireRepository) Preconditions.checkNotNullFromProvides(this.module.provideQuestionnaireRepository((DefaultQuestionnaireRepository) this.provider.get()));
    }
}
