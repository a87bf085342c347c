package com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire;

/**
 * Ties subclasses to ShouldShowQuestionnaireGate; invoke() answers whether the overview shows the
 * questionnaire prompt.
 */
public abstract class ShouldShowQuestionnaireUseCase implements ShouldShowQuestionnaireGate {

    public abstract boolean invoke();
}
