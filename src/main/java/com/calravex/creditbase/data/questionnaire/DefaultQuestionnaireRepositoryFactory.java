package com.calravex.creditbase.data.questionnaire;

import dagger.internal.c;

/**
 * Supplies DefaultQuestionnaireRepository over the QuestionnaireDataSource interface, so any
 * implementation the field yields can back it.
 */
public final class DefaultQuestionnaireRepositoryFactory implements c<DefaultQuestionnaireRepository> {
    private final c<QuestionnaireDataSource> dataSourceProvider;

    private DefaultQuestionnaireRepositoryFactory(c<QuestionnaireDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static DefaultQuestionnaireRepositoryFactory create(c<QuestionnaireDataSource> dataSourceProvider) {
        return new DefaultQuestionnaireRepositoryFactory(dataSourceProvider);
    }

    public static DefaultQuestionnaireRepository newInstance(QuestionnaireDataSource questionnaireDataSource) {
        return new DefaultQuestionnaireRepository(questionnaireDataSource);
    }

    @Override
    public DefaultQuestionnaireRepository get() {
        // Constructs a new repository on every call.
        return newInstance(this.dataSourceProvider.get());
    }
}
