/*
 * Declares no members; ShouldShowQuestionnaireUseCase implements it and adds invoke().
 */
package com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire;

public interface ShouldShowQuestionnaireGate {
}
