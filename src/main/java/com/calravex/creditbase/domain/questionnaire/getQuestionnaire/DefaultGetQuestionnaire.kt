/*
 * Fetches the questionnaire from the repository only when the delegate's isSegmentOneOrSix check
 * passes; otherwise the repository is never called and a failed Result is returned.
 */
package com.calravex.creditbase.domain.questionnaire.getQuestionnaire

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.questionnaire.Questionnaire
import repository.QuestionnaireRepository
import app.segment.QuestionnaireLogicDelegate
import javax.inject.Inject

class DefaultGetQuestionnaire @Inject constructor(
    private val repository: QuestionnaireRepository,
    private val questionnaireLogicDelegate: QuestionnaireLogicDelegate,
) : QuestionnaireFetcher {
    override suspend fun fetchQuestionnaire(): Result<Questionnaire> =
        if (questionnaireLogicDelegate.isSegmentOneOrSix()) {
            repository.getQuestionnaire()
        } else {
            // The rejection is a Result value, not a thrown exception, so callers handle both
            // outcomes the same way.
            Result.failure(
                CalraVexException(message = "User not enrolled in experiment or is not part of " + "New to Credit user segment"),
            )
        }
}
