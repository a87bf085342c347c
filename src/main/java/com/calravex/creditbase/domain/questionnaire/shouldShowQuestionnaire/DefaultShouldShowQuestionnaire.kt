package com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire

import app.segment.QuestionnaireLogicDelegate
import javax.inject.Inject

/**
 * The overview shows the questionnaire prompt to the users of the segments that get the
 * questionnaire.
 */
class DefaultShouldShowQuestionnaire @Inject constructor(
    private val questionnaireLogicDelegate: QuestionnaireLogicDelegate
) : ShouldShowQuestionnaireUseCase() {

    override fun invoke(): Boolean = questionnaireLogicDelegate.isSegmentOneOrSix()
}
