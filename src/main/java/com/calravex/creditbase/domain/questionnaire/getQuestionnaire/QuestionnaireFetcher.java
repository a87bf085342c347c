package com.calravex.creditbase.domain.questionnaire.getQuestionnaire;

import kotlin.coroutines.Continuation;

public interface QuestionnaireFetcher {
    /**
     * Kotlin suspend form that returns the result or the suspension marker.
     */
    Object fetchQuestionnaire(Continuation continuation);
}
