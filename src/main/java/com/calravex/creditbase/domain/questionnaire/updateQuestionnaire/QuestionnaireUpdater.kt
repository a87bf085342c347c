package com.calravex.creditbase.domain.questionnaire.updateQuestionnaire

import com.calravex.creditbase.domain.questionnaire.Questionnaire

interface QuestionnaireUpdater {
    /**
     * Takes the whole Questionnaire and returns the saved one.
     */
    suspend fun updateQuestionnaire(questionnaire: Questionnaire): Result<Questionnaire>
}
