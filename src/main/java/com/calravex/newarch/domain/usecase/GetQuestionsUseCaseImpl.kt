/*
 * Fetches enrollment questions from the repository. On success, it waits on the user session
 * before passing the same result through; a failure is rewrapped as a new Failure carrying the
 * same error. The companion helper does the branching and takes the instance to reach its user use
 * case.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import repository.EnrollmentRepository
import app.result.Err as Failure
import app.result.Result2
import app.result.Ok as Success

class GetQuestionsUseCaseImpl(
    private val enrollmentRepository: EnrollmentRepository,
    private val getUserUseCase: GetUserUseCase
): GetQuestionsUseCase {

    companion object {
        private fun handleQuestionsResult(
            useCase: GetQuestionsUseCaseImpl,
            questionsResult: Result2<QuestionsResponse, DomainError>
        ): SingleSource<Result2<QuestionsResponse, DomainError>> {
            // Any non-Success result must carry an error, since the !! throws when getErrorOrNull
            // returns null.
            return when (questionsResult) {
                is Success -> {
                    // The session value is ignored: it only gates the result, and an error from
                    // observeSession fails the returned Single.
                    useCase.getUserUseCase.observeSession().flatMap {
                        Single.just(questionsResult)
                    }
                }
                else -> Single.just(Failure(questionsResult.getErrorOrNull()!!))
            }
        }
    }

    override fun getQuestions(
        sessionId: String?,
        source: String?
    ): Single<Result2<QuestionsResponse, DomainError>> =
        enrollmentRepository.getQuestions(sessionId, source).flatMap { questionsResult: Result2<QuestionsResponse, DomainError> ->
            GetQuestionsUseCaseImpl.handleQuestionsResult(this@GetQuestionsUseCaseImpl, questionsResult)
        }
}
