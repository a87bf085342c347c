/*
 * Serves a questionnaire from a data source, holding the last fetched or successfully saved one in
 * a field so later reads skip the source. Reads are checked for a non-empty question list, and
 * clear empties the field to force a fresh fetch.
 */
package com.calravex.creditbase.data.questionnaire

import com.calravex.creditbase.domain.questionnaire.Questionnaire
import repository.QuestionnaireRepository
import javax.inject.Inject

/**
 * Default in-memory implementation of [QuestionnaireRepository].
 * Caches questionnaire content after first fetch.
 */
class DefaultQuestionnaireRepository @Inject constructor(
    private val networkDataSource: QuestionnaireDataSource
) : QuestionnaireRepository {
    
    private var cachedQuestionnaire: Questionnaire? = null
    
    override suspend fun getQuestionnaire(): Result<Questionnaire> {
        // Cached values are still validated, so a cached empty questionnaire fails every read
        // until clear or a successful update replaces it.
        cachedQuestionnaire?.let { return validateQuestionnaire(it) }
        // A failed fetch stores null via getOrNull, so its failure is returned unchanged; a
        // success re-enters once and takes the cached branch.
        return networkDataSource.fetchQuestionnaire().also { result ->
            cachedQuestionnaire = result.getOrNull()
        }.let { result ->
            // A fetched questionnaire is now cached; re-enter to validate it.
            cachedQuestionnaire?.let { getQuestionnaire() } ?: result
        }
    }
    
    override suspend fun updateQuestionnaire(questionnaire: Questionnaire): Result<Unit> {
        return networkDataSource.saveQuestionnaire(questionnaire).also { result ->
            if (result.isSuccess) {
                cachedQuestionnaire = questionnaire
            }
        }
    }
    
    private fun validateQuestionnaire(questionnaire: Questionnaire): Result<Questionnaire> {
        return if (questionnaire.questions.isNotEmpty()) {
            Result.success(questionnaire)
        } else {
            Result.failure(Throwable())
        }
    }
    
    override fun clear() {
        cachedQuestionnaire = null
    }
}
