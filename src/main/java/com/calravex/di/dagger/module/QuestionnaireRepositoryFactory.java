package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.questionnaire.DefaultQuestionnaireRepository;

import questionnaire.QuestionnaireRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wraps DefaultQuestionnaireRepository as a QuestionnaireRepository; get() repeats the module call
 * each time instead of caching.
 */
public final class QuestionnaireRepositoryFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static QuestionnaireRepositoryFactory create(DependencyModule dependencyModule, c provider) {
        return new QuestionnaireRepositoryFactory(dependencyModule, provider);
    }

    /**
     * Takes the default repository directly; mirrors get() and must change with it.
     */
    public static QuestionnaireRepository provideQuestionnaireRepository(DependencyModule dependencyModule, DefaultQuestionnaireRepository defaultQuestionnaireRepository) {
        return (QuestionnaireRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideQuestionnaireRepository(defaultQuestionnaireRepository));
    }

    private QuestionnaireRepositoryFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public QuestionnaireRepository get() {
        // Any provider value other than DefaultQuestionnaireRepository makes this cast throw
        // ClassCastException.
        return (QuestionnaireRepository) Preconditions.checkNotNullFromProvides(this.module.provideQuestionnaireRepository((DefaultQuestionnaireRepository) this.provider.get()));
    }
}
