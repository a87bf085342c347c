/*
 * Produces DefaultQuestionnaireRepository objects backed by the QuestionnaireDataSource interface,
 * so the repository receives whatever implementation the provider is bound to. Each get call
 * queries the provider and builds a new repository.
 */
package com.calravex.creditbase.data.questionnaire;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DefaultQuestionnaireRepositoryFactory implements Factory<DefaultQuestionnaireRepository> {
    private final Provider<QuestionnaireDataSource> dataSourceProvider;

    private DefaultQuestionnaireRepositoryFactory(Provider<QuestionnaireDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * The constructor is private, so this is the only way to make the factory.
     */
    public static DefaultQuestionnaireRepositoryFactory create(Provider<QuestionnaireDataSource> dataSourceProvider) {
        return new DefaultQuestionnaireRepositoryFactory(dataSourceProvider);
    }

    public static DefaultQuestionnaireRepository newInstance(QuestionnaireDataSource questionnaireDataSource) {
        return new DefaultQuestionnaireRepository(questionnaireDataSource);
    }

    @Override
    public DefaultQuestionnaireRepository get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
