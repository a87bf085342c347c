/*
 * Supplies a QuestionnaireDataSource built from a QuestionnaireNetworkDataSource by the module's
 * provideQuestionnaireNetworkSource. The public static create() is the only way to get an
 * instance. get() then reads the network source from the stored provider on every call, and the
 * static method makes the same module call with a network source passed in.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.questionnaire.QuestionnaireDataSource;
import com.calravex.creditbase.data.questionnaire.QuestionnaireNetworkDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QuestionnaireDataSourceFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static QuestionnaireDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new QuestionnaireDataSourceFactory(dependencyModule, provider);
    }

    public static QuestionnaireDataSource provideQuestionnaireDataSource(DependencyModule dependencyModule, QuestionnaireNetworkDataSource questionnaireNetworkDataSource) {
        return (QuestionnaireDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideQuestionnaireNetworkSource(questionnaireNetworkDataSource));
    }

    private QuestionnaireDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public QuestionnaireDataSource get() {
        // A null module result throws NullPointerException here instead of being returned.
        return (QuestionnaireDataSource) Preconditions.checkNotNullFromProvides(this.module.provideQuestionnaireNetworkSource((QuestionnaireNetworkDataSource) this.provider.get()));
    }
}
