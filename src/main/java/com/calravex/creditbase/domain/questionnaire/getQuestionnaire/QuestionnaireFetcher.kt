/*
 * Declares one suspending fetch of the Questionnaire, reporting failure through Result.
 */
package com.calravex.creditbase.domain.questionnaire.getQuestionnaire

import com.calravex.creditbase.domain.questionnaire.Questionnaire

interface QuestionnaireFetcher {
    suspend fun fetchQuestionnaire(): Result<Questionnaire>
}
