package com.calravex.newarch.domain.usecase

import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import io.reactivex.v_2
import io.reactivex.z_2
import repository.EnrollmentRepository
import result.Failure
import result.Result2
import result.Success

class GetQuestionsUseCaseImpl(
    private val enrollmentRepository: EnrollmentRepository,
    private val getUserUseCase: GetUserUseCase
): GetQuestionsUseCase {

    companion object {
        /**
         * On success the result passes on unchanged, and getUser's output is ignored. Any other
         * result is rewrapped as a Failure with its error.
         */
        private fun handleQuestionsResult(
            useCase: GetQuestionsUseCaseImpl,
            questionsResult: Result2<QuestionsResponse, DomainError>
        ): z_2<Result2<QuestionsResponse, DomainError>> {
            return when (questionsResult) {
                is Success -> {
                    useCase.getUserUseCase.getUser().k {
                        v_2.n(questionsResult)
                    }
                }
                else -> v_2.n(Failure(questionsResult.errorOrNull()!!))
            }
        }
    }

    /**
     * Null sessionId or source is passed to the repository as given.
     */
    override fun getQuestions(
        sessionId: String?,
        source: String?
    ): v_2<Result2<QuestionsResponse, DomainError>> =
        enrollmentRepository.getQuestions(sessionId, source).k { questionsResult: Result2<QuestionsResponse, DomainError> ->
            GetQuestionsUseCaseImpl.handleQuestionsResult(this@GetQuestionsUseCaseImpl, questionsResult)
        }
}
