package com.calravex.creditbase.data.questionnaire

import com.calravex.creditbase.domain.questionnaire.Questionnaire

/**
 * Contract for persistence-layer access of questionnaire.
 */
internal interface QuestionnaireDataSource {
    /**
     * Implementations report failure through the returned Result instead of throwing.
     */
    suspend fun getQuestionnaire(): Result<Questionnaire>
    suspend fun updateQuestionnaire(questionnaire: Questionnaire): Result<Unit>
}
