package com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire;

/**
 * Declares nothing itself and only ties subclasses to ShouldShowQuestionnaireGate.
 */
public abstract class ShouldShowQuestionnaireUseCase implements ShouldShowQuestionnaireGate {
}
