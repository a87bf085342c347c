package com.calravex.newarch.domain.usecase

import com.calravex.newarch.data.network.model.Answer
import com.calravex.newarch.data.network.model.AnswerQuestionsRequest
import com.calravex.sdk.util.HTTPRestClient
import app.result.Result2
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import io.reactivex.Single
import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * Implementation of [SubmitApplicationUseCase]. Submits the answer to a question through the enrollment repository
 */
class SubmitApplicationUseCaseImpl @Inject constructor(private val enrollmentRepository: EnrollmentRepository,
                                  private val httpRestClient: HTTPRestClient,
                                  private val creditCardParamUseCase: OfferExperimentFlags): SubmitApplicationUseCase {

    /**
     * Submit the question response through the enrollment repository.
     *
     * @param session - Session of the questions
     * @param questionId - Id of the current question
     * @param answerID - Id of the selected answer
     * @param applyPermalinkFlag - Flag passed on to the repository
     */
    override fun submitApplication(session: String, questionId: String, answerID: String, applyPermalinkFlag: Boolean): Single<Result2<QuestionsResponse, DomainError>> {

        // Each request carries exactly one answer.
        val answerRequestList = mutableListOf<Answer>()
        answerRequestList.add(Answer(questionId, answerID))

        // blackBox and both offer flags are read on every call, so each request holds their
        // current values.
        val answerQuestionsRequest = AnswerQuestionsRequest(
                answerRequestList,
                session,
                blackbox = httpRestClient.getBlackBox(),
                concora = creditCardParamUseCase.concoraOfferFlag(),
                consumerConnect = creditCardParamUseCase.consumerConnectOfferFlag())

        // applyPermalinkFlag goes to the repository separately and is not part of the request
        // body.
        return enrollmentRepository.answerQuestions(applyPermalinkFlag, answerQuestionsRequest)
    }
}
