package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.questionnaire.QuestionnaireDataSource;
import com.calravex.creditbase.data.questionnaire.QuestionnaireNetworkDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Turns the network data source into a QuestionnaireDataSource; get() repeats the module call each
 * time rather than storing the result.
 */
public final class QuestionnaireDataSourceFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static QuestionnaireDataSourceFactory create(DependencyModule dependencyModule, c provider) {
        return new QuestionnaireDataSourceFactory(dependencyModule, provider);
    }

    /**
     * For callers with the network data source at hand; keep it matching get().
     */
    public static QuestionnaireDataSource provideQuestionnaireDataSource(DependencyModule dependencyModule, QuestionnaireNetworkDataSource questionnaireNetworkDataSource) {
        return (QuestionnaireDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideQuestionnaireDataSource(questionnaireNetworkDataSource));
    }

    private QuestionnaireDataSourceFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public QuestionnaireDataSource get() {
        // The cast needs a QuestionnaireNetworkDataSource from the provider, else
        // ClassCastException.
        return (QuestionnaireDataSource) Preconditions.checkNotNullFromProvides(this.module.provideQuestionnaireDataSource((QuestionnaireNetworkDataSource) this.provider.get()));
    }
}
