/*
 * Sends one answer, made of a question id, an answer id and an otp, to the enrollment repository
 * and turns the reply into a Result2. The request also carries the HTTP client's blackbox value
 * and two offer flags from creditCardParamUseCase. A reply with a non-null session is passed on as
 * Ok. Without a session, any sessionId is stored through credentialsDataStore. The five-field flow
 * then fails with the repository's SSN permission error, while the other flow waits for
 * observeSession before emitting Ok. Repository errors come back as a new Err holding the same
 * error.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.newarch.data.network.model.Answer
import com.calravex.newarch.data.network.model.AnswerQuestionsRequest
import com.calravex.sdk.util.HTTPRestClient

import app.result.Err
import app.result.Ok
import app.result.Result2

import io.reactivex.Single

import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * Implementation of [FiveFieldUseCase].
 *
 */
class FiveFieldUseCaseImpl @Inject constructor(
  private val enrollmentRepository: EnrollmentRepository,
  private val getUserUseCase: SessionFlow,
  private val credentialsDataStore: UserPreferences,
  private val httpRestClient: HTTPRestClient,
  private val creditCardParamUseCase: OfferExperimentFlags
) : FiveFieldUseCase {


  override fun submit(
    session: String,
    questionId: String,
    answerID: String,
    otp: String,
    isFiveFieldFlow: Boolean
  ): Single<Result2<*, *>> {
    val answers = ArrayList<Answer>()
    answers.add(Answer(questionId, answerID, otp))
    val answerQuestionsRequest = AnswerQuestionsRequest(
      items = answers,
      session = session,
      blackbox = httpRestClient.getBlackBox(),
      concora = creditCardParamUseCase.concoraOfferFlag(),
      consumerConnect = creditCardParamUseCase.consumerConnectOfferFlag()
    )
    return enrollmentRepository
      .answerQuestions(isFiveFieldFlow, answerQuestionsRequest)
      .flatMap { result ->
        when (result) {
          is Ok -> {
            // A present session means the step is done, so nothing is stored or refreshed.
            if (result.value.session != null) {
              Single.just(Ok(result.value))
            } else {
              if (result.value.sessionId != null) {
                credentialsDataStore.setFirstName(result.value.sessionId)
              }
              if (isFiveFieldFlow) {
                Single.just(Err(enrollmentRepository.ssnPermissionError()))
              } else {
                // Refresh the user before passing the questions response on
                getUserUseCase.observeSession().flatMap {
                  // The session emission is ignored, and the questions response is what the flow
                  // emits.
                  Single.just(Ok(result.value))
                }
              }
            }
          }
          is Err -> Single.just(Err(result.error))
        }
      }
  }
}
