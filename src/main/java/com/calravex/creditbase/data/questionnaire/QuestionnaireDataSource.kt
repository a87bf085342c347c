/*
 * Declares a suspending read and write of a Questionnaire, each reporting its outcome as a Result.
 */
package com.calravex.creditbase.data.questionnaire

import com.calravex.creditbase.domain.questionnaire.Questionnaire

/**
 * Contract for persistence-layer access of questionnaire.
 */
interface QuestionnaireDataSource {
    suspend fun fetchQuestionnaire(): Result<Questionnaire>
    suspend fun saveQuestionnaire(questionnaire: Questionnaire): Result<Unit>
}
