/*
 * Declares fetching and saving a questionnaire as Kotlin suspend functions seen from Java, each
 * finishing through the passed Continuation.
 */
package com.calravex.creditbase.data.questionnaire;

import com.calravex.creditbase.domain.questionnaire.Questionnaire;

import kotlin.coroutines.Continuation;

public interface QuestionnaireDataSource {
    Object fetchQuestionnaire(Continuation continuation);

    Object saveQuestionnaire(Questionnaire questionnaire, Continuation continuation);
}
