package com.calravex.creditbase.domain.questionnaire.updateQuestionnaire;

import com.calravex.creditbase.domain.questionnaire.Questionnaire;

import kotlin.coroutines.Continuation;

public interface QuestionnaireUpdater {
    /**
     * Kotlin suspend form that takes the whole Questionnaire and returns the result or the
     * suspension marker.
     */
    Object updateQuestionnaire(Questionnaire questionnaire, Continuation continuation);
}
