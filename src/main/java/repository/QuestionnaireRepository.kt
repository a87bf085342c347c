package repository

import com.calravex.creditbase.domain.questionnaire.Questionnaire

/**
 * The user's questionnaire: fetched once and kept until [clear]; an update saves it.
 */
interface QuestionnaireRepository {
    suspend fun getQuestionnaire(): Result<Questionnaire>

    suspend fun updateQuestionnaire(questionnaire: Questionnaire): Result<Unit>

    fun clear()
}
