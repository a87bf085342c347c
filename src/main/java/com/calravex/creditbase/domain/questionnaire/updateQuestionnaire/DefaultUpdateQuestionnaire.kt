/*
 * Sends a questionnaire update to the repository only when the delegate's isSegmentOneOrSix check
 * passes; otherwise the repository is never called and a failed Result is returned.
 */
package com.calravex.creditbase.domain.questionnaire.updateQuestionnaire

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.questionnaire.Questionnaire
import repository.QuestionnaireRepository
import app.segment.QuestionnaireLogicDelegate
import javax.inject.Inject

class DefaultUpdateQuestionnaire @Inject constructor(
    private val repository: QuestionnaireRepository,
    private val questionnaireLogicDelegate: QuestionnaireLogicDelegate,
) : QuestionnaireUpdater {
    override suspend fun updateQuestionnaire(questionnaire: Questionnaire): Result<Questionnaire> = if (
        questionnaireLogicDelegate.isSegmentOneOrSix()
    ) {
        // map discards the repository's success value and returns the questionnaire that was
        // passed in; a repository failure passes through unchanged.
        repository.updateQuestionnaire(questionnaire).map { questionnaire }
    } else {
        Result.failure(
            CalraVexException(message = "User not enrolled in experiment"),
        )
    }
}
