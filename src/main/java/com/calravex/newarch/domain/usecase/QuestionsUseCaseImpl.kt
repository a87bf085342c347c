/*
 * Fetches enrollment questions for the given question and answer ids, passing the client's black
 * box value along. On an Ok result it waits for the session observation and then re-emits that
 * same questions result. Any other result is rewrapped as an Err with its error, and the session
 * is not observed.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.sdk.util.HTTPRestClient
import app.result.Err
import app.result.Ok
import app.result.Result2
import io.reactivex.Single
import io.reactivex.SingleSource
import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * Implementation of [PairLookupUseCase]. Requests the questions from the enrollment repository and loads the user on success
 */
class QuestionsUseCaseImpl @Inject constructor(private val enrollmentRepository: EnrollmentRepository,
                           private val getUserUseCase: SessionFlow,
                           private val restClient: HTTPRestClient): PairLookupUseCase {

    override fun lookup(questionId: String?, answerId: String?): Single<*> {

        return enrollmentRepository.getQuestions(questionId, restClient.getBlackBox(), answerId)
                .flatMap { questionsResult ->
                    handleQuestionsResult(questionsResult)
                }
    }

    private fun handleQuestionsResult(questionsResult: Result2<*, *>): SingleSource<*> {

        return if (questionsResult is Ok) {
            // Whatever the session emits is ignored, so a questions Ok is passed on even if the
            // session emission is itself an Err.
            getUserUseCase.observeSession().flatMap {
                Single.just(questionsResult)
            }
        }
        else {
            Single.just(Err(questionsResult.getErrorOrNull()))
        }
    }
}
